/*
 * Holds one JSON value in a final field and answers type and conversion questions about it. The
 * constructor rejects null, so a missing or unusable value is shown with one of two shared
 * sentinels: JSONObject.NULL for JSON null, and a plain Object, used only for its identity, for
 * invalid. Type tests go to JsonType.getType, and conversions go to DataConverter with zero, false
 * or empty-string fallbacks. equals and hashCode treat every pair of null values as equal and
 * every pair of invalid values as equal.
 */
package json.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonType;

import org.jetbrains.annotations.Contract;

import org.json.JSONObject;

import com.kochava.core.util.internal.DataConverter;

/**
 * Provides a concrete implementation of JsonValue wrapping a raw json value.
 */
@androidx.annotation.Keep
public final class JsonValueImpl
        implements JsonValue
{
    /**
     * Null representation for a json value.
     */
    @NonNull
    public static final Object jsonNull = JSONObject.NULL;

    /**
     * Invalid representation for a json value.
     */
    @NonNull
    public static final Object invalid = new Object();

    /**
     * Never null, since the constructor checks it.
     */
    public final Object value;

    /**
     * Absence has to be given as the jsonNull or invalid sentinel; ofNull, ofInvalid and
     * wrap(null) do that.
     */
    public JsonValueImpl( final Object value )
    {
        if ( value == null ) {
            throw new IllegalArgumentException( "Argument cannot be null" );
        }
        this.value = value;
    }

    /**
     * Tries a JSON object, then a JSON array, and otherwise keeps the text as a string value. Both
     * lenient parsers get false, so a failure returns null rather than an empty container. For
     * {"a":1} the result holds an object, and for hello a string.
     */
    @NonNull
    @Contract( pure = true, value = "_ -> new" )
    public static JsonValue parse( @NonNull final String value )
    {
        final JsonObject result1 = JsonObjectImpl.parseLenient( value, false );
        if ( result1 != null ) {
            return new JsonValueImpl( result1 );
        }

        final JsonArray result2 = JsonArrays.parseLenient( value, false );
        if ( result2 != null ) {
            return new JsonValueImpl( result2 );
        }

        return new JsonValueImpl( value );
    }

    @NonNull
    @Contract( pure = true, value = "_ -> new" )
    public static JsonValue ofString( @NonNull final String raw ) { return new JsonValueImpl( raw ); }

    @NonNull
    @Contract( pure = true, value = "_ -> new" )
    public static JsonValue ofBoolean( final boolean raw ) { return new JsonValueImpl( raw ); }

    @NonNull
    @Contract( pure = true, value = "_ -> new" )
    public static JsonValue ofDouble( final double raw ) { return new JsonValueImpl( raw ); }

    @NonNull
    @Contract( pure = true, value = "_ -> new" )
    public static JsonValue ofFloat( final float raw ) { return new JsonValueImpl( raw ); }

    @NonNull
    @Contract( pure = true, value = "_ -> new" )
    public static JsonValue ofInt( final int raw ) { return new JsonValueImpl( raw ); }

    /**
     * Creates an invalid JSON value.
     *
     * @return The invalid JSON value.
     */
    @NonNull
    @Contract( pure = true, value = "-> new" )
    public static JsonValue ofInvalid() { return new JsonValueImpl( invalid ); }

    @NonNull
    @Contract( pure = true, value = "_ -> new" )
    public static JsonValue ofArray( @NonNull final JsonArray raw ) { return new JsonValueImpl( raw ); }

    @NonNull
    @Contract( pure = true, value = "_ -> new" )
    public static JsonValue ofObject( @NonNull final JsonObject raw ) { return new JsonValueImpl( raw ); }

    @NonNull
    @Contract( pure = true, value = "_ -> new" )
    public static JsonValue ofLong( final long raw ) { return new JsonValueImpl( raw ); }

    /**
     * Creates a null JSON value.
     *
     * @return The null JSON value.
     */
    @NonNull
    @Contract( pure = true, value = "-> new" )
    public static JsonValue ofNull() { return new JsonValueImpl( jsonNull ); }

    /**
     * Null, or any value JsonType classes as Null, becomes jsonNull. Any value it classes as
     * Invalid becomes the shared invalid sentinel and its object is dropped; everything else is
     * stored as given.
     */
    @NonNull
    @Contract( pure = true, value = "_ -> new" )
    public static JsonValue wrap( @Nullable final Object raw )
    {
        // getType runs before the null test, so it is called with null when raw is null.
        final JsonType type = JsonType.getType( raw );
        if ( raw == null || type == JsonType.Null ) {
            return new JsonValueImpl( jsonNull );
        } else if ( type == JsonType.Invalid ) {
            return new JsonValueImpl( invalid );
        } else {
            return new JsonValueImpl( raw );
        }
    }

    @NonNull
    @Contract( pure = true )
    @Override
    public String asString()
    {
        // The empty string is returned when DataConverter gives no string.
        final String result = DataConverter.optString( value );
        return result == null ? "" : result;
    }

    /**
     * JSON null counts as valid; only the Invalid type does not.
     */
    @Contract( pure = true )
    @Override
    public boolean isValid() { return JsonType.getType( value ) != JsonType.Invalid; }

    @Contract( pure = true )
    @Override
    public long asLong()
    {
        // Values that do not convert give 0, which looks the same as a stored 0; check the type
        // first when that matters.
        final Long result = DataConverter.optLong( value );
        return result != null ? result : 0L;
    }

    @Contract( pure = true )
    @Override
    public double asDouble()
    {
        final Double result = DataConverter.optDouble( value );
        return result != null ? result : 0.0;
    }

    @Contract( pure = true )
    @Override
    public boolean asBoolean()
    {
        // Values that do not convert give false.
        final Boolean result = DataConverter.optBoolean( value );
        return result != null ? result : Boolean.FALSE;
    }

    @Contract( value = "null -> false", pure = true )
    @Override
    public boolean equals( @Nullable final Object obj )
    {
        if ( this == obj ) {
            return true;
        }
        if ( obj == null || getClass() != obj.getClass() ) {
            return false;
        }

        final JsonValueImpl jsonValueImpl = ( JsonValueImpl ) obj;
        final JsonType t1 = JsonType.getType( this.value );
        final JsonType t2 = JsonType.getType( jsonValueImpl.value );
        // Different JsonType results make the wrappers unequal before any content is compared.
        if ( t1 != t2 ) {
            return false;
        }

        // Two invalid values are always equal, and so are two null values, whatever objects they
        // hold; other types compare content through DataConverter.isEqual.
        final boolean shouldDoNormalCompare =
                t1 != JsonType.Invalid &&
                        t1 != JsonType.Null;

        if ( shouldDoNormalCompare ) {
            return DataConverter.isEqual( value, jsonValueImpl.value );

        } else {
            return true;
        }
    }

    @Contract( pure = true )
    @Override
    public float asFloat()
    {
        final Float result = DataConverter.optFloat( value );
        return result != null ? result : 0.0F;
    }

    @NonNull
    @Contract( pure = true )
    @Override
    public JsonObject asJsonObject() { return DataConverter.toJsonObject( value, true ); }

    @NonNull
    @Contract( pure = true )
    @Override
    public JsonType getType() { return JsonType.getType( value ); }

    @Contract( pure = true )
    @Override
    public boolean isJsonArray() { return JsonType.getType( value ) == JsonType.JsonArray; }

    @Contract( pure = true )
    @Override
    public int hashCode()
    {
        final JsonType t = JsonType.getType( this.value );
        // Joins the value's text with the type's string form, so a string "1" and a number 1 hash
        // apart. Invalid values use the fixed word "invalid", so any two of them share a hash,
        // matching equals.
        return ( ( t == JsonType.Invalid ? "invalid" : value.toString() ) + t ).hashCode();
    }

    @Contract( pure = true )
    @Override
    public boolean isString() { return JsonType.getType( value ) == JsonType.String; }

    @Contract( pure = true )
    @Override
    public boolean isNull() { return JsonType.getType( value ) == JsonType.Null; }

    @Contract( pure = true )
    @Override
    public int asInt()
    {
        final Integer result = DataConverter.optInt( value );
        return result != null ? result : 0;
    }

    /**
     * Returns the stored object itself, sentinels included; JsonObjectImpl.putValue stores exactly
     * this object.
     */
    @NonNull
    @Contract( pure = true )
    @Override
    public Object getValue() { return value; }

    @NonNull
    @Contract( pure = true )
    @Override
    public JsonArray asJsonArray() { return DataConverter.toJsonArray( value, true ); }

    @Contract( pure = true )
    @Override
    public boolean isJsonObject() { return JsonType.getType( value ) == JsonType.JsonObject; }

    @Contract( pure = true )
    @Override
    public boolean isNumber()
    {
        final JsonType t = JsonType.getType( value );
        return t == JsonType.Int ||
                t == JsonType.Long ||
                t == JsonType.Float ||
                t == JsonType.Double;
    }

    @Contract( pure = true )
    @Override
    public boolean isBoolean() { return JsonType.getType( value ) == JsonType.Boolean; }

    /**
     * Invalid values print "invalid" instead of the identity-based text of their object.
     */
    @NonNull
    @Override
    public String toString() { return JsonType.getType( value ) == JsonType.Invalid ? "invalid" : value.toString(); }
}
