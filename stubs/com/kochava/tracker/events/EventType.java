// Stand-in for the Kochava tracker (not served here): the standard event types the app sends.
package com.kochava.tracker.events;

public enum EventType {
    PURCHASE("Purchase"),
    REGISTRATION_COMPLETE("Registration Complete"),
    SUBSCRIBE("Subscribe");

    private final String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
