// Stand-in for the Kochava tracker (not served here): an event built with the tracker's builder
// (standard type or custom name, then its values) and handed to Events.send.
package com.kochava.tracker.events;

import org.json.JSONException;
import org.json.JSONObject;

public final class Event implements EventApi {
    private final String eventName;
    private final JSONObject data = new JSONObject();

    private Event(String eventName) {
        this.eventName = eventName;
    }

    public static Event buildWithEventType(EventType eventType) {
        return new Event(eventType.getEventName());
    }

    public static Event buildWithEventName(String eventName) {
        return new Event(eventName);
    }

    public Event setCustomStringValue(String name, String value) {
        return put(name, value);
    }

    public Event setUserId(String value) {
        return put("user_id", value);
    }

    public Event setName(String value) {
        return put("name", value);
    }

    public Event setPrice(double value) {
        return put("price", value);
    }

    public Event setCurrency(String value) {
        return put("currency", value);
    }

    public Event setOrderId(String value) {
        return put("order_id", value);
    }

    public void send() {
        Events.getInstance().send(this);
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public JSONObject getData() {
        return data;
    }

    private Event put(String name, Object value) {
        try {
            data.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
