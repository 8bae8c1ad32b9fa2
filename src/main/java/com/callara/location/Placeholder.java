/*
 * Declares an empty final public class with no members.
 */
package com.callara.location;

public final class Placeholder {}
