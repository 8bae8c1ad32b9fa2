// Stand-in for a Kochava core internal (not served here): the SDK's default task dispatcher.
package com.kochava.core.task.internal;

public final class DefaultTaskDispatcher implements TaskDispatcher {
}
