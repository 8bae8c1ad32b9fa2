/*
 * Declares a typed view of a JSON object keyed by strings. Put methods store a value under a key
 * and return a boolean. Opt methods return the stored value in the asked type or the caller's
 * default. Get methods take a flag that, when true, promises a non-null result. Whole-object
 * methods merge, copy, diff and compare entries by key, and getJson exposes the org.json object
 * the entries live in.
 */
package json.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.jetbrains.annotations.Contract;

import org.json.JSONObject;

/**
 * A strong typed json object representation.
 */
@androidx.annotation.Keep
public interface JsonObject
{
    /**
     * JsonObjectImpl reads the other object in putAll, deepMerge, diff and isSubsetOf through this
     * call, so an implementation must return the object its entries really live in.
     */
    @NonNull
    @Contract( pure = true )
    JSONObject getJson();

    boolean isNull( @NonNull String key );

    /**
     * Performs a merge of another object into this object.  If both objects contain an inner
     * object under the same key, the inner objects are merged together.  Goes one level deep.
     *
     * @param json The item to merge.
     */
    void deepMerge( @NonNull JsonObject json );

    /**
     * In JsonObjectImpl every put method returns false when the value could not be stored, and
     * true otherwise.
     */
    boolean putNull( @NonNull String key );

    /**
     * Marked pure, so neither this object nor the argument changes and the differing entries come
     * back in a new object.
     */
    @NonNull
    @Contract( pure = true )
    JsonObject diff( @NonNull JsonObject json );

    @NonNull
    @Contract( pure = true )
    String toJsonString();

    void clear();

    boolean putLong( @NonNull String key, long value );

    @NonNull
    @Contract( pure = true )
    JsonObject copy();

    /**
     * Passing true makes the contract guarantee a non-null array; with false the caller must
     * handle null.
     */
    @Nullable
    @Contract( pure = true, value = "_,true -> !null" )
    JsonArray getArray( @NonNull String key, boolean assumeInitializedInvalid );

    /**
     * Like every opt method here, a non-null default guarantees a non-null result, per the
     * contract.
     */
    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    JsonArray optArray( @NonNull String key, @Nullable JsonArray defaultValue );

    boolean putObject( @NonNull String key, @NonNull JsonObject value );

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    Double optDouble( @NonNull String key, @Nullable Double defaultValue );

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    String getString( @NonNull String key, @Nullable String defaultValue );

    boolean putInt( @NonNull String key, int value );

    boolean putString( @NonNull String key, @NonNull String value );

    @Contract( pure = true )
    boolean has( @NonNull String key );

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    Boolean optBoolean( @NonNull String key, @Nullable Boolean defaultValue );

    List<String> keys();

    @Nullable
    @Contract( pure = true, value = "_,true -> !null" )
    JsonObject getObject( @NonNull String key, boolean assumeInitializedInvalid );

    @Contract( pure = true )
    int length();

    boolean putArray( @NonNull String key, @NonNull JsonArray value );

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    Long optLong( @NonNull String key, @Nullable Long defaultValue );

    @Contract( pure = true )
    boolean valueEquals( @NonNull String key, @NonNull Object value );

    boolean putBoolean( @NonNull String key, boolean value );

    @NonNull
    JsonValue toValue();

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    Float optFloat( @NonNull String key, @Nullable Float defaultValue );

    boolean remove( @NonNull String key );

    boolean putDouble( @NonNull String key, double value );

    boolean putFloat( @NonNull String key, float value );

    @Override
    @NonNull
    @Contract( pure = true )
    String toString();

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    Integer optInt( @NonNull String key, @Nullable Integer defaultValue );

    @Nullable
    @Contract( pure = true, value = "_,!null -> !null" )
    JsonObject optObject( @NonNull String key, @Nullable JsonObject defaultValue );

    void putAll( @NonNull JsonObject jsonObject );

    /**
     * In JsonObjectImpl the argument's keys are checked against this object, not the other way
     * round.
     */
    @Contract( pure = true )
    boolean isSubsetOf( @NonNull JsonObject json );

    boolean putValue( @NonNull String key, @NonNull JsonValue value );

    /**
     * With true the result is never null, per the contract; with false it may be.
     */
    @Nullable
    @Contract( pure = true, value = "_,true -> !null" )
    JsonValue optValue( @NonNull String key, boolean includeInvalid );
}
