/*
 * Defines the string names for leaving a zone, arriving in a zone and SOS events, plus a shared
 * INSTANCE built through the ignored-int constructor.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public final class ZoneEvents {
    @NotNull
    public static final String leftZoneEvent = "leftZone";
    @NotNull
    public static final String arrivedZoneEvent = "arrivedZone";
    @NotNull
    public static final String sosEvent = "sos";
    @NotNull
    public static final ZoneEvents INSTANCE = new ZoneEvents(0);

    public ZoneEvents() {
    }

    public ZoneEvents(int marker) {
    }
}
