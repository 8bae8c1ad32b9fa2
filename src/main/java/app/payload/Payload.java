/*
 * Declares a queued network payload. It exposes its type, URL, data and metadata, its creation,
 * send and retry times and its retry count. It also has an experimental prepare step, a send check
 * and an experimental send that takes the queue size and optional curb connection times, plus a
 * JSON form.
 */
package app.payload;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.tracker.payload.internal.PayloadType;

import com.kochava.core.annotation.internal.Experimental;
import androidx.annotation.Keep;

import json.wrapper.JsonObject;

import com.kochava.tracker.session.internal.SessionState;

import com.kochava.tracker.network.internal.SendResult;

@Keep
public interface Payload
{
	@NonNull
	PayloadType getType();

	@NonNull
	Uri getUrl();

	@NonNull
	JsonObject getData();

	@NonNull
	JsonObject getMetadata();

	long getTimeCreated();

	long getTimeSent();

	long getTimeRetry();

	int getRetryCount();

	@Experimental
	void onPrepare(@NonNull final Context context, @NonNull final SessionState sessionState);

	boolean canSend(@NonNull final Context context, @NonNull final SessionState sessionState);

	@NonNull
	@Experimental
	SendResult send(@NonNull final Context context, final int queueSize, @Nullable final long[] curbConnections);

	@NonNull
	JsonObject toJson();
}
