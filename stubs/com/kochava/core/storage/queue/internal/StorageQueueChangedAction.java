// Stand-in for a Kochava core internal (not served here): a change to a stored queue.
package com.kochava.core.storage.queue.internal;

public enum StorageQueueChangedAction {
    Add
}
