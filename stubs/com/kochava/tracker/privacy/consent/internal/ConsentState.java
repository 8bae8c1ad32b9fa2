// Stand-in for a Kochava tracker internal (not served here): a consent answer and its stored key.
package com.kochava.tracker.privacy.consent.internal;

public enum ConsentState {
    NOT_ANSWERED("not_answered"),
    GRANTED("granted"),
    DECLINED("declined");

    public final String key;

    ConsentState(String key) {
        this.key = key;
    }

    /** The state stored under key; NOT_ANSWERED for an unknown or empty key. */
    public static ConsentState fromKey(String key) {
        for (ConsentState state : values()) {
            if (state.key.equals(key)) {
                return state;
            }
        }
        return NOT_ANSWERED;
    }
}
