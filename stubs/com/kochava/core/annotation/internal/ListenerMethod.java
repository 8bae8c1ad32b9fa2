// Stand-in for a Kochava core internal (not served here): marks a method the SDK calls back.
package com.kochava.core.annotation.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ListenerMethod {
}
