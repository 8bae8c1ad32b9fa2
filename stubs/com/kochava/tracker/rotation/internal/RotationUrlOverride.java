// Stand-in for a Kochava tracker internal (not served here): a test override of the rotated
// endpoint URLs. No member is called by the vendored copies.
package com.kochava.tracker.rotation.internal;

public interface RotationUrlOverride {
}
