// Stand-in for a Kochava tracker internal (not served here): kinds of payload and their
// endpoints. The hosts are placeholders: nothing is sent from here.
package com.kochava.tracker.payload.internal;

import android.net.Uri;

public enum PayloadType {
    Install("https://attribution.example/install"),
    Click("https://attribution.example/click"),
    Smartlink("https://attribution.example/smartlink");

    private final String url;

    PayloadType(String url) {
        this.url = url;
    }

    public Uri getUrl() {
        return Uri.parse(url);
    }
}
