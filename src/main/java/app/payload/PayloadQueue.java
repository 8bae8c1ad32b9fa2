/*
 * Declares a persistent payload queue with pause and open controls, get and remove, size, time and
 * byte statistics, membership tests, change listeners, and a bulk modify driven by a
 * PayloadTransform.
 */
package app.payload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

@Keep
public interface PayloadQueue
{
	void setPaused(final boolean enabled);

	void open();

	boolean isOpen();

	@Nullable
	Payload get();

	int length();

	long getOldestTime();

	long getNewestTime();

	long getTotalBytes();

	void add(@NonNull final Payload event);

	void remove();

	boolean contains(@NonNull final Payload event);

	void addListener(@NonNull final PayloadQueueListener listener);

	void removeListener(@NonNull final PayloadQueueListener listener);

	void modify(@NonNull final PayloadTransform payloadTransform);
}
