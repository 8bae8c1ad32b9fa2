// Stand-in for the Kochava tracker (not served here): records its start in memory and sends
// nothing.
package com.kochava.tracker;

import android.content.Context;

import com.kochava.tracker.log.LogLevel;

import java.util.UUID;

public final class Tracker {
    private static final Tracker instance = new Tracker();

    private final String deviceId = "KA" + UUID.randomUUID().toString().replace("-", "");
    private volatile LogLevel logLevel;
    private volatile String appGuid;

    private Tracker() {
    }

    public static Tracker getInstance() {
        return instance;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public void startWithAppGuid(Context context, String appGuid) {
        this.appGuid = appGuid;
    }

    /** The app GUID given to startWithAppGuid, or null before the start. */
    public String getAppGuid() {
        return appGuid;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
