/*
 * Holds a destination string together with a raw JSON object, and keeps the raw object's
 * "destination" key equal to that string. Objects can be built empty, from a nullable raw object,
 * or from a payload shaped like toJson's output, which nests the raw object under "raw".
 */
package app.destination;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Contract;

import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;

import org.json.JSONObject;

@Keep
public final class DestinationImpl
    implements Destination
{
    public final String destination;

    public final JsonObject raw;

    @NonNull
    @Contract(" -> new")
    public static Destination createEmpty()
    {
        return new DestinationImpl();
    }

    @NonNull
    @Contract("_, _ -> new")
    public static Destination create(@Nullable final JsonObject raw,
                                     @NonNull final String destination)
    {
        if (raw != null) {
            return new DestinationImpl(raw, destination);
        }
        return new DestinationImpl(JsonObjectImpl.create(), destination);
    }

    @NonNull
    @Contract("_ -> new")
    public static Destination fromJson(@NonNull final JsonObject payload)
    {
        // A payload with no "destination" falls back to "", but the constructor still prefers a
        // value stored inside raw.
        final String destination = payload.getString("destination", "");
        final JsonObject raw = payload.getObject("raw", true);
        return new DestinationImpl(raw, destination);
    }

    public DestinationImpl()
    {
        this.destination = "";
        this.raw = JsonObjectImpl.create();
        raw.putString("destination", destination);
    }

    public DestinationImpl(final JsonObject raw,
                           final String destination)
    {
        // A "destination" already present in raw wins over the argument: raw {"destination":"a"}
        // with argument "b" gives "a". The chosen value is then written back into the passed
        // object, which is stored as is.
        this.destination = raw.getString("destination", destination);
        raw.putString("destination", this.destination);
        this.raw = raw;
    }

    // Destination

    @Override
    @NonNull
    public JSONObject toJson()
    {
        final JsonObject json = JsonObjectImpl.create();
        json.putString("destination", destination);
        json.putObject("raw", raw);
        return json.getJson();
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public JSONObject copyJson()
    {
        return raw.copy().getJson();
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public String getDestination() {
        return destination;
    }
}
