// Stand-in for the Kochava tracker (not served here): an event built by the app, as
// Events.send(EventApi) takes it.
package com.kochava.tracker.events;

import org.json.JSONObject;

public interface EventApi {
    String getEventName();

    JSONObject getData();
}
