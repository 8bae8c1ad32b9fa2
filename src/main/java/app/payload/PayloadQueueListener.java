/*
 * Callback told when a payload queue changes, receiving that queue and the storage action behind
 * the change.
 */
package app.payload;

import androidx.annotation.NonNull;

import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;

import com.kochava.core.annotation.internal.Experimental;
import androidx.annotation.Keep;

@Keep
public interface PayloadQueueListener
{
	@Experimental
	void onQueueChanged(@NonNull final PayloadQueue payloadQueue, @NonNull final StorageQueueChangedAction action);
}
