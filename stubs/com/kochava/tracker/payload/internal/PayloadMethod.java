// Stand-in for a Kochava tracker internal (not served here): the HTTP method of a payload.
package com.kochava.tracker.payload.internal;

public enum PayloadMethod {
    Get,
    Post
}
