// Stand-in for a Kochava tracker internal (not served here): the outcome of sending a payload. No
// member is called by the vendored copies.
package com.kochava.tracker.network.internal;

public interface SendResult {
}
