/*
 * Declares a consent record with two JSON forms and checks for allowed, answered and applicable.
 */
package app.payload;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import json.wrapper.JsonObject;

@Keep
public interface Consent
{
	@NonNull
	JsonObject toJson();

	@NonNull
	JsonObject toRequestJson();

	boolean isAllowed();

	boolean isAnswered();

	boolean isApplicable();
}
