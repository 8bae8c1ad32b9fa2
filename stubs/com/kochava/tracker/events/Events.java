// Stand-in for the Kochava tracker (not served here): keeps every sent event in memory (name and
// data) and sends nothing.
package com.kochava.tracker.events;

import java.util.ArrayList;
import java.util.List;

public final class Events {
    /** One sent event: its name and its data as a JSON string ("" when none). */
    public static final class SentEvent {
        public final String name;
        public final String data;

        SentEvent(String name, String data) {
            this.name = name;
            this.data = data;
        }
    }

    private static final Events instance = new Events();

    private final List<SentEvent> sent = new ArrayList<>();

    private Events() {
    }

    public static Events getInstance() {
        return instance;
    }

    public void send(String eventName) {
        record(eventName, "");
    }

    public void sendWithString(String eventName, String data) {
        record(eventName, data);
    }

    public void send(EventApi event) {
        record(event.getEventName(), event.getData().toString());
    }

    /** The events sent so far, oldest first. */
    public synchronized List<SentEvent> getSentEvents() {
        return new ArrayList<>(sent);
    }

    private synchronized void record(String name, String data) {
        sent.add(new SentEvent(name, data));
    }
}
