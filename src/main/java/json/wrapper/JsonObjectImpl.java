/*
 * Wraps an org.json JSONObject and implements the typed JsonObject operations on it. Every read
 * goes through getRaw, which looks the key up with opt and converts any value found with
 * DataConverter.fromJson. Every write goes through putRaw, which converts with
 * DataConverter.toJson and turns any exception into a false result. Public instance methods lock
 * on the wrapper, while the backing JSONObject stays shared with whoever passed it to wrap or got
 * it from getJson or the public field. putAll, deepMerge, diff and isSubsetOf read the other
 * object by wrapping its backing JSONObject.
 */
package json.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Contract;

import org.json.JSONObject;

import com.kochava.core.util.internal.DataConverter;

/**
 * A JsonObject that uses the native android implementation for it's backing data.
 */
@androidx.annotation.Keep
public final class JsonObjectImpl
        implements JsonObject
{
    /**
     * Backing store, public and final; writes made straight on it do not take this wrapper's lock.
     */
    public final JSONObject json;

    /**
     * Keeps the given JSONObject as is, so this wrapper and the caller see and change the same
     * entries.
     */
    public JsonObjectImpl( final JSONObject json )
    {
        this.json = json;
    }

    @NonNull
    @Contract( " -> new" )
    public static JsonObject create()
    {
        return wrap( new JSONObject() );
    }

    @NonNull
    @Contract( "_ -> new" )
    public static JsonObject wrap( @NonNull final JSONObject json )
    {
        return new JsonObjectImpl( json );
    }

    @NonNull
    @Contract( "_ -> new" )
    public static JsonObject parse( @NonNull final String jsonString )
    {
        // Passing true makes malformed text give an empty object instead of null.
        return parseLenient( jsonString, true );
    }

    @Nullable
    @Contract( "_, true -> new" )
    public static JsonObject parseLenient( @NonNull final String jsonString, final boolean assumeInitializedInvalid )
    {
        try {
            // The JSONObject constructor throws JSONException when the text is not a JSON object,
            // for example "[1]" or truncated text, and the catch below takes any exception.
            return wrap( new JSONObject( jsonString ) );

        } catch ( final Exception ignored ) {
            // JsonValueImpl.parse calls this with false and relies on the null to go on to other
            // forms.
            if ( assumeInitializedInvalid ) {
                return create();
            }
            return null;
        }
    }

    /**
     * Returns the backing object itself, so changes made through it show in this wrapper.
     */
    @NonNull
    @Contract( pure = true )
    @Override
    public synchronized JSONObject getJson() { return json; }

    @Contract( pure = true )
    @Override
    public synchronized boolean isNull( @NonNull final String key )
    {
        // True both for a missing key, where getRaw gives null, and for a key holding the JSON
        // null sentinel.
        final Object result = getRaw( key );
        return result == null || result == JsonValueImpl.jsonNull;
    }

    @Override
    public synchronized void deepMerge( @NonNull final JsonObject jsonObject )
    {
        // Wrapping the argument's backing object lets getRaw be used on it; the argument's own
        // lock is not taken.
        final JsonObjectImpl mergeFrom = new JsonObjectImpl( jsonObject.getJson() );

        final Iterator<String> keysFrom = mergeFrom.json.keys();
        while ( keysFrom.hasNext() ) {
            final String key = keysFrom.next();

            final Object fromValue = mergeFrom.getRaw( key );
            // A raw value of null marks a key with nothing to merge, so it is skipped.
            if ( fromValue == null ) {
                continue;
            }

            // Only a nested JSONObject gets merged; any other value, arrays included, overwrites
            // the entry here.
            if ( fromValue instanceof JSONObject ) {
                final JsonObject mergeObject = getObject( key, false );
                // Null from getObject with false means there is no usable object here, so the
                // source object is stored whole by putRaw below.
                if ( mergeObject != null ) {
                    final JsonObjectImpl fromJson = new JsonObjectImpl( ( JSONObject ) fromValue );
                    // putAll overwrites each inner key instead of recursing, so an object two
                    // levels down is replaced, not merged.
                    mergeObject.putAll( fromJson );
                    continue;
                }
            }
            // Adds or overwrites the key; a false result from putRaw is ignored, so that key just
            // stays as it was.
            putRaw( key, fromValue );
        }
    }

    @Override
    public synchronized boolean putNull( @NonNull final String key )
    {
        // Storing the sentinel keeps the key present, so has returns true while isNull also
        // returns true.
        return putRaw( key, JsonValueImpl.jsonNull );
    }

    @Contract( pure = true )
    @NonNull
    @Override
    public synchronized JsonObject diff( @NonNull final JsonObject json )
    {
        // Keys present only in this object never appear in the result. For this {"a":1,"b":2} and
        // argument {"a":1,"b":3}, the result is {"b":3}.
        final JsonObjectImpl difference = new JsonObjectImpl( new JSONObject() );

        final JsonObjectImpl rightKeys = new JsonObjectImpl( json.getJson() );
        final Iterator<String> rightKeyIterator = rightKeys.json.keys();
        while ( rightKeyIterator.hasNext() ) {
            final String key = rightKeyIterator.next();

            final Object rhsValue = rightKeys.getRaw( key );
            if ( rhsValue == null ) {
                continue;
            }

            // Compares this object's value for the key with the argument's value for it.
            if ( !valueEquals( key, rhsValue ) ) {
                difference.putRaw( key, rhsValue );
            }
        }

        return difference;
    }

    /**
     * Not synchronized; the public methods here call it while holding the lock. opt gives null for
     * a missing key, and that null is returned unconverted.
     */
    public final Object getRaw( final String key )
    {
        final Object raw = json.opt( key );
        if ( raw == null ) {
            return null;
        }

        return DataConverter.fromJson( raw );
    }

    /**
     * Not synchronized, like getRaw. JSONObject.put throws JSONException for a null key or a
     * non-finite number such as NaN; that, or any exception from conversion, yields false.
     */
    public final boolean putRaw( final String key, final Object raw )
    {
        try {
            json.put( key, DataConverter.toJson( raw ) );
            return true;

        } catch ( final Exception ignored ) {
            return false;
        }
    }

    @NonNull
    @Contract( pure = true )
    @Override
    public synchronized String toJsonString()
    {
        try {
            // Pretty-prints with two-space indents; the JSON writer escapes "/" as "\/", and the
            // replace turns those back into plain slashes.
            return json.toString( 2 ).replace( "\\/", "/" );

        } catch ( final Exception ignored ) {
            // toString(int) declares JSONException; the empty-object text keeps the result
            // non-null.
            return "{}";
        }
    }

    @Override
    public synchronized void clear()
    {
        // Removing through the key iterator empties the same backing JSONObject, possibly shared
        // through getJson, instead of swapping in a new one.
        final Iterator<String> iterator = json.keys();
        while ( iterator.hasNext() ) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public synchronized boolean putLong( @NonNull final String key, final long value )
    {
        return putRaw( key, value );
    }

    /**
     * Round-trips through compact text, so the copy shares no nested objects with this one and
     * later changes to either stay separate.
     */
    @NonNull
    @Contract( pure = true )
    @Override
    public synchronized JsonObject copy()
    {
        // Parse with the empty-object fallback so the copy is never null.
        return parseLenient( json.toString(), true );
    }

    @Nullable
    @Contract( pure = true, value = "_, true -> !null" )
    @Override
    public synchronized JsonArray getArray( @NonNull final String key, final boolean assumeInitializedInvalid )
    {
        // Nullness follows the flag, per the contract; turning the raw value into an array is up
        // to DataConverter.
        return DataConverter.toJsonArray( getRaw( key ), assumeInitializedInvalid );
    }

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    @Override
    public synchronized JsonArray optArray( @NonNull final String key, @Nullable final JsonArray defaultValue )
    {
        // The default is used whenever DataConverter returns null for the raw value, including for
        // a missing key.
        final JsonArray result = DataConverter.optJsonArray( getRaw( key ) );
        return result != null ? result : defaultValue;
    }

    @Contract( value = "null -> false", pure = true )
    @Override
    public synchronized boolean equals( @Nullable final Object obj )
    {
        if ( this == obj ) {
            return true;
        }
        // Only another JsonObjectImpl can be equal; another JsonObject implementation with the
        // same entries is not.
        if ( obj == null || getClass() != obj.getClass() ) {
            return false;
        }

        final JsonObjectImpl jsonObjectImpl = ( JsonObjectImpl ) obj;
        // A length mismatch fails at once, and two empty objects are equal without looking at
        // keys.
        if ( length() != jsonObjectImpl.length() ) {
            return false;
        }

        if ( length() == 0 ) {
            return true;
        }

        final Iterator<String> keys = json.keys();
        while ( keys.hasNext() ) {
            final String key = keys.next();

            final Object keyData = getRaw( key );
            // A key here whose raw value is null makes the objects unequal.
            if ( keyData == null ) {
                return false;
            }

            if ( !jsonObjectImpl.valueEquals( key, keyData ) ) {
                return false;
            }
        }

        return true;
    }

    @Override
    public synchronized boolean putObject( @NonNull final String key, @NonNull final JsonObject value )
    {
        return putRaw( key, value );
    }

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    @Override
    public synchronized Double optDouble( @NonNull final String key, @Nullable final Double defaultValue )
    {
        final Double result = DataConverter.optDouble( getRaw( key ) );
        return result != null ? result : defaultValue;
    }

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    @Override
    public synchronized String getString( @NonNull final String key, @Nullable final String defaultValue )
    {
        // Same default rule as the other opt methods: the default applies only when
        // DataConverter.optString returns null.
        final String result = DataConverter.optString( getRaw( key ) );
        return result != null ? result : defaultValue;
    }

    @Override
    public synchronized boolean putInt( @NonNull final String key, final int value )
    {
        return putRaw( key, value );
    }

    /**
     * Sums the hashes of the keys that hold a non-null value, so insertion order does not matter.
     */
    @Override
    @Contract( pure = true )
    public synchronized int hashCode()
    {
        int hash = 0;
        final Iterator<String> keys = json.keys();
        while ( keys.hasNext() ) {
            final String key = keys.next();
            // Values are not hashed, only keys, so {"a":1,"b":null} hashes to "a".hashCode(), as
            // does {"a":2}; the int sum may wrap on overflow.
            if ( !isNull( key ) ) {
                hash += key.hashCode();
            }
        }
        return hash;
    }

    @Override
    public synchronized boolean putString( @NonNull final String key, @NonNull final String value )
    {
        return putRaw( key, value );
    }

    @Contract( pure = true )
    @Override
    public synchronized boolean has( @NonNull final String key )
    {
        // Asks the backing object directly, so a key holding JSON null still counts as present.
        return json.has( key );
    }

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    @Override
    public synchronized Boolean optBoolean( @NonNull final String key, @Nullable final Boolean defaultValue )
    {
        final Boolean result = DataConverter.optBoolean( getRaw( key ) );
        return result != null ? result : defaultValue;
    }

    @NonNull
    @Contract( pure = true )
    @Override
    public synchronized List<String> keys()
    {
        // Copies the keys into a new list, so later changes to the object do not show in it and
        // editing the list leaves the object alone.
        final List<String> keys = new ArrayList<>();
        final Iterator<String> iterator = json.keys();
        while ( iterator.hasNext() ) {
            keys.add( iterator.next() );
        }
        return keys;
    }

    @Nullable
    @Contract( pure = true, value = "_, true -> !null" )
    @Override
    public synchronized JsonObject getObject( @NonNull final String key, final boolean assumeInitializedInvalid )
    {
        return DataConverter.toJsonObject( getRaw( key ), assumeInitializedInvalid );
    }

    @Contract( pure = true )
    @Override
    public synchronized int length()
    {
        return json.length();
    }

    @Override
    public synchronized boolean putArray( @NonNull final String key, @NonNull final JsonArray value )
    {
        return putRaw( key, value );
    }

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    @Override
    public synchronized Long optLong( @NonNull final String key, @Nullable final Long defaultValue )
    {
        final Long result = DataConverter.optLong( getRaw( key ) );
        return result != null ? result : defaultValue;
    }

    @Contract( pure = true )
    @Override
    public synchronized boolean valueEquals( @NonNull final String key, @NonNull final Object compareValue )
    {
        // A missing key gives null here.
        final Object selfValue = getRaw( key );

        final Object compareRaw;
        // When the caller passes a JsonValue, this side is wrapped too so both sides are
        // JsonValues; wrap turns a missing key into a JSON-null value.
        if ( compareValue instanceof JsonValue ) {
            compareRaw = JsonValueImpl.wrap( selfValue );
        } else {
            compareRaw = selfValue;
        }

        return DataConverter.isEqual( compareValue, compareRaw );
    }

    @Override
    public synchronized boolean putBoolean( @NonNull final String key, final boolean value )
    {
        return putRaw( key, value );
    }

    @NonNull
    @Override
    public synchronized JsonValue toValue()
    {
        // Wraps this object itself, not a copy, so later changes to it show through the returned
        // value.
        return JsonValueImpl.ofObject( this );
    }

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    @Override
    public synchronized Float optFloat( @NonNull final String key, @Nullable final Float defaultValue )
    {
        final Float result = DataConverter.optFloat( getRaw( key ) );
        return result != null ? result : defaultValue;
    }

    @Override
    public synchronized boolean remove( @NonNull final String key )
    {
        // remove returns the old value or null; a key holding JSON null maps to the non-null
        // JSONObject.NULL, so removing it still returns true.
        return json.remove( key ) != null;
    }

    @Override
    public synchronized boolean putDouble( @NonNull final String key, final double value )
    {
        return putRaw( key, value );
    }

    @Override
    public synchronized boolean putFloat( @NonNull final String key, final float value )
    {
        return putRaw( key, value );
    }

    @NonNull
    @Contract( pure = true )
    @Override
    public synchronized String toString()
    {
        final String string = json.toString();
        // Android's JSONObject.toString returns null when writing fails; the fallback keeps the
        // result non-null.
        return string == null ? "{}" : string;
    }

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    @Override
    public synchronized Integer optInt( @NonNull final String key, @Nullable final Integer defaultValue )
    {
        final Integer result = DataConverter.optInt( getRaw( key ) );
        return result != null ? result : defaultValue;
    }

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    @Override
    public synchronized JsonObject optObject( @NonNull final String key, @Nullable final JsonObject defaultValue )
    {
        final JsonObject result = DataConverter.optJsonObject( getRaw( key ) );
        return result != null ? result : defaultValue;
    }

    @Override
    public synchronized void putAll( @NonNull final JsonObject jsonObject )
    {
        // Shallow copy: each key of the argument overwrites the same key here, nested values
        // included, and keys only found here are kept.
        final JsonObjectImpl copyFrom = new JsonObjectImpl( jsonObject.getJson() );

        final Iterator<String> keys = copyFrom.json.keys();
        while ( keys.hasNext() ) {
            final String key = keys.next();

            final Object value = copyFrom.getRaw( key );
            // Null raw values are skipped and failed puts are ignored, so the copy can be partial
            // without any signal.
            if ( value == null ) {
                continue;
            }

            putRaw( key, value );
        }
    }

    @Contract( pure = true )
    @Override
    public synchronized boolean isSubsetOf( @NonNull final JsonObject json )
    {
        // True when every key of the argument holds an equal value here, so an empty argument
        // gives true and extra keys here do not matter. For this {"a":1,"b":2}, the argument
        // {"a":1} gives true and {"a":2} gives false.
        final JsonObjectImpl rightKeys = new JsonObjectImpl( json.getJson() );

        final Iterator<String> keys = rightKeys.json.keys();
        while ( keys.hasNext() ) {
            final String key = keys.next();

            final Object rhsValue = rightKeys.getRaw( key );
            if ( rhsValue == null ) {
                // A key in the argument whose raw value is null fails the whole check at once.
                return false;
            }

            if ( !valueEquals( key, rhsValue ) ) {
                return false;
            }
        }

        return true;
    }

    @Override
    public synchronized boolean putValue( @NonNull final String key, @NonNull final JsonValue value )
    {
        // Stores the held object itself, which for values built by ofNull, ofInvalid or wrap is a
        // sentinel.
        return putRaw( key, value.getValue() );
    }

    @Nullable
    @Contract( pure = true, value = "_, true -> !null" )
    @Override
    public synchronized JsonValue optValue( @NonNull final String key, final boolean includeInvalid )
    {
        final Object result = getRaw( key );
        // A missing key gives null only when includeInvalid is false; with true, wrap turns it
        // into a JSON-null value, not an invalid one.
        if ( result == null && !includeInvalid ) {
            return null;
        }

        return JsonValueImpl.wrap( result );
    }
}
