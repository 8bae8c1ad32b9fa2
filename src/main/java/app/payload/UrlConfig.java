/*
 * Declares how a payload endpoint's URL is chosen: override setters for init, per-event and
 * testing use, key and action getters, URL lookup by default or by endpoint name, and rotation
 * state that can be loaded by index and date, advanced, and reset.
 */
package app.payload;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.kochava.tracker.rotation.internal.RotationUrlOverride;

@Keep
public interface UrlConfig
{

	void setInitOverrideUrl(@Nullable final Uri override);
	void setInitEventNameOverrideUrl(@NonNull final String eventName, @Nullable final Uri override);

	void setTestingOverrideRotationUrl(@Nullable final RotationUrlOverride override);

	void setTestingOverrideUrl(@Nullable final Uri override);

	@NonNull
	String getKey();

	@NonNull
	String getAction();

	@NonNull
	Uri getUrl();

	@NonNull
	Uri getUrl(@NonNull final String endpoint);

	void loadRotationUrl(final int index, final int date, final boolean sync);

	int getRotationUrlDate();

	int getRotationUrlIndex();

	boolean isRotationUrlRotated();

	void incrementRotationUrlIndex();

	void reset();

}
