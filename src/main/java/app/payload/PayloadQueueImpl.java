/*
 * Adapts a string-based StorageQueue into a PayloadQueue: each Payload is stored as the text of
 * its toJson form and rebuilt through PayloadFactory on get and during modify. The instance
 * methods that reach storage are synchronized and forward to it one to one. Listeners are kept in
 * a local list, and this object registers itself with storage only when the first listener arrives
 * and unregisters once the list is empty. Each storage change is then passed on to every local
 * listener.
 */
package app.payload;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.impl.ms_2;
import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;

import storage.StorageQueue;
import storage.StorageQueueFactory;
import storage.StorageQueueListener;

import task.TaskDispatcher;

import util.DataConverter;

import annotation.Experimental;
import annotation.Keep;

import json.JsonObject;
import json.wrapper.JsonObjectImpl;

import java.util.List;

import contract.Contract;

@Keep
public final class PayloadQueueImpl
implements PayloadQueue, StorageQueueListener
{
	@NonNull
	public final StorageQueue storage;
	@NonNull
	public final List<PayloadQueueListener> listeners = ms_2.a();
	/**
	 * True while this object is registered as a storage listener, so it is never added to storage
	 * twice.
	 */
	public boolean registered = false;

	@Contract("_, _, _, _ -> new")
	@NonNull
	@Experimental
	public static PayloadQueue create(@NonNull final Context context,
									  @NonNull final TaskDispatcher taskDispatcher,
									  @NonNull final String filename,
									  final int version)
	{
		return new PayloadQueueImpl(context, taskDispatcher, filename, version);
	}

	public PayloadQueueImpl(@NonNull final Context context,
							 @NonNull final TaskDispatcher taskDispatcher,
							 @NonNull final String filename,
							 final int version)
	{
		// Storage is built once per instance from the file name and version and holds the
		// persisted entries.
		storage = StorageQueueFactory.create(context, taskDispatcher, filename, version);
	}

	@Override
	public synchronized void setPaused(final boolean enabled)
	{
		storage.setPaused(enabled);
	}

	@Override
	public synchronized void open()
	{
		storage.open();
	}

	@Override
	public synchronized boolean isOpen()
	{
		return storage.isOpen();
	}

	@Override
	public synchronized void addListener(@NonNull final PayloadQueueListener listener)
	{
		// Removing first keeps a listener from appearing twice; re-adding one moves it to the end,
		// so it is notified last.
		listeners.remove(listener);
		listeners.add(listener);

		if (!registered) {
			storage.addListener(this);
			registered = true;
		}
	}

	@Contract(pure = true)
	@Override
	public synchronized long getOldestTime()
	{
		return storage.getOldestTime();
	}

	@Contract(pure = true)
	@Override
	public synchronized long getNewestTime()
	{
		return storage.getNewestTime();
	}

	@Contract(pure = true)
	@Override
	public synchronized long getTotalBytes()
	{
		return storage.getTotalBytes();
	}

	@Nullable
	@Contract(pure = true)
	@Override
	public synchronized Payload get()
	{
		final String payload = storage.get();
		if (payload == null) {
			return null;
		}
		// Stored entries are the toJson text written by add, so lenient parsing and PayloadFactory
		// turn them back into a Payload.
		return PayloadFactory.fromJson(JsonObjectImpl.parseLenient(payload, true));
	}

	@Override
	public synchronized void modify(@NonNull final PayloadTransform payloadTransform)
	{
		// Each stored string goes through transformToJson, which returns null when the transform
		// yields no payload.
		storage.modify(input -> transformToJson(payloadTransform, input));
	}

	@Override
	public synchronized void add(@NonNull final Payload payload)
	{
		// Entries are compared as text, so contains only matches when toJson produces the same
		// string as when the payload was added.
		storage.add(payload.toJson().toString());
	}

	@Override
	public synchronized void removeListener(@NonNull final PayloadQueueListener listener)
	{
		listeners.remove(listener);

		// Unregisters only once no listeners remain, so storage stops calling back while nobody
		// listens here.
		if (listeners.isEmpty() && registered) {
			storage.removeListener(this);
			registered = false;
		}
	}

	@Override
	public void onStorageQueueChanged(@NonNull final StorageQueue queue,
				  @NonNull final StorageQueueChangedAction storageQueueChangedAction)
	{
		// Not synchronized; the loop runs over the list returned by DataConverter.copyList rather
		// than over the listeners field itself.
		final List<PayloadQueueListener> basicListeners = DataConverter.copyList(listeners);

		if (basicListeners.isEmpty()) {
			return;
		}

		for (final PayloadQueueListener listener : basicListeners) {
			// Listeners receive this wrapper rather than the raw storage queue, with the storage
			// action passed on unchanged.
			listener.onQueueChanged(this, storageQueueChangedAction);
		}
	}

	@Override
	public synchronized boolean contains(@NonNull final Payload payload)
	{
		return storage.contains(payload.toJson().toString());
	}

	@Contract(pure = true)
	@Override
	public synchronized int length()
	{
		return storage.length();
	}

	@Override
	public synchronized void remove()
	{
		storage.remove();
	}

	@Nullable
	public static String transform(@NonNull final PayloadTransform payloadTransform, @Nullable final String value)
	{
		// Public entry to the same conversion that modify applies to each stored entry.
		return transformToJson(payloadTransform, value);
	}

	// Parses a stored payload, applies the transform and serializes the result; null drops the entry.
	@Nullable
	public static String transformToJson(@NonNull final PayloadTransform payloadTransform, @Nullable final String input)
	{
		final JsonObject inputJson = JsonObjectImpl.parseLenient(input, true);
		final Payload payload = PayloadFactory.fromJson(inputJson);
		final Payload response = payloadTransform.transform(payload);
		return response != null ? response.toJson().toString() : null;
	}
}
