// Stand-in for a Kochava core internal (not served here): the tag a class logs under (SDK name and
// class name), which writes its debug lines to the Android log.
package com.kochava.core.log.internal;

import android.util.Log;

public final class LogTag {
    public final String sdkName;
    public final String className;

    LogTag(String sdkName, String className) {
        this.sdkName = sdkName;
        this.className = className;
    }

    public void debug(Object message) {
        Log.d("Kochava", this + ": " + message);
    }

    @Override
    public String toString() {
        return sdkName + "/" + className;
    }
}
