package json.wrapper;

import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonType;

/**
 * JsonValue wraps a primitive or other Json structure element so that an invalid entry, a null
 * value and a typed value can be told apart when reading and writing values from JSON maps.
 */
@androidx.annotation.Keep
public interface JsonValue
{
    @NonNull
    String asString();

    /**
     * False only for the invalid marker; a json null is still valid.
     */
    boolean isValid();

    long asLong();

    double asDouble();

    boolean asBoolean();

    float asFloat();

    @NonNull
    JsonObject asJsonObject();

    @NonNull
    JsonType getType();

    boolean isJsonArray();

    boolean isString();

    boolean isNull();

    int asInt();

    /**
     * Never null; a json null is returned as JSONObject.NULL.
     */
    @NonNull
    Object getValue();

    @NonNull
    JsonArray asJsonArray();

    boolean isJsonObject();

    boolean isNumber();

    boolean isBoolean();

    @Override
    @NonNull
    String toString();
}
