// Stand-in for a Kochava tracker internal (not served here): the state of the app session that a
// payload is prepared in. No member is called by the vendored copies.
package com.kochava.tracker.session.internal;

public interface SessionState {
}
