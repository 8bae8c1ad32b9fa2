package app.tracker.job;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import json.wrapper.JsonObject;

/**
 * An interface for classes which can create JSON objects.
 */
@Keep
public interface JsonSerializable
{
    /**
     * Function which creates a JSON object from a class.
     *
     * @returns A JSON object of the class.
     */
    @NonNull
    JsonObject toJson();
}
