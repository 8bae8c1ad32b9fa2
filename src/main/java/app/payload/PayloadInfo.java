/*
 * Declares descriptive settings for a payload type: whether it is enabled, its request method,
 * creation, send, window and retry times, retry count, and a JSON form.
 */
package app.payload;

import androidx.annotation.NonNull;

import com.kochava.tracker.payload.internal.PayloadMethod;
import com.kochava.tracker.payload.internal.PayloadType;

import androidx.annotation.Keep;

import json.wrapper.JsonObject;

@Keep
public interface PayloadInfo
{
	@NonNull
	PayloadType getType();

	boolean isEnabled();

	@NonNull
	PayloadMethod getMethod();

	long getTimeCreated();

	long getTimeSent();

	long getTimeWindow();

	long getTimeRetry();

	int getRetryCount();

	@NonNull
	JsonObject toJson();
}
