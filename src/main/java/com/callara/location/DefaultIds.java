/*
 * Holds one shared int constant, NONE, set to zero.
 */
package com.callara.location;

public class DefaultIds {
  public static final int NONE = 0;
}
