// Stand-in for a Kochava core internal (not served here): marks an SDK member as experimental.
package com.kochava.core.annotation.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Experimental {
}
