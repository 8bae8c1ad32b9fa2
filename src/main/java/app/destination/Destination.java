/*
 * Interface for a destination value that can be read as a string or returned as JSON in two forms.
 */
package app.destination;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import org.json.JSONObject;

@Keep
public interface Destination
{
    @NonNull
    JSONObject copyJson();

    @NonNull
    String getDestination();

    @NonNull
    JSONObject toJson();
}
