// Stand-in for the Kochava tracker (not served here): log levels of the tracker.
package com.kochava.tracker.log;

public enum LogLevel {
    INFO
}
