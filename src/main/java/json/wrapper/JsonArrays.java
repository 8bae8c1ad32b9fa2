/*
 * Builds JsonArray values backed by an org.json JSONArray. create and wrap both return an Impl
 * around an array, and parseLenient does the same for parsed text. Impl locks on itself for
 * length, add and the two reads. It compares and hashes by the array's serialized text.
 */
package json.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.util.internal.DataConverter;

import org.json.JSONArray;

/**
 * Makes JsonArray values (missing from the first commit; written from its callers).
 */
@androidx.annotation.Keep
public final class JsonArrays
{
    /**
     * Private, so that only the static factories make values.
     */
    private JsonArrays()
    {
    }

    @NonNull
    public static JsonArray create()
    {
        return wrap( new JSONArray() );
    }

    @NonNull
    public static JsonArray wrap( @NonNull final JSONArray json )
    {
        // The given array is kept, not copied, so later changes the caller makes to it show
        // through the wrapper.
        return new Impl( json );
    }

    /**
     * Any parse failure yields an empty array when assumeInitializedInvalid is true, and null
     * otherwise.
     */
    @Nullable
    public static JsonArray parseLenient( @NonNull final String jsonString, final boolean assumeInitializedInvalid )
    {
        try {
            return wrap( new JSONArray( jsonString ) );

        } catch ( final Exception ignored ) {
            // Any exception lands here, including JSONException for text that is not a JSON array.
            return assumeInitializedInvalid ? wrap( new JSONArray() ) : null;
        }
    }

    private static final class Impl
            implements JsonArray
    {
        /**
         * Shared with getJson callers, who can change it without taking this object's lock.
         */
        private final JSONArray json;

        Impl( final JSONArray json )
        {
            this.json = json;
        }

        @NonNull
        @Override
        public JSONArray getJson() { return json; }

        @Override
        public synchronized int length() { return json.length(); }

        @Override
        public synchronized boolean add( @Nullable final Object value, final boolean allowNull )
        {
            // A null that is not allowed returns false and leaves the array unchanged.
            if ( value == null && !allowNull ) {
                return false;
            }
            json.put( DataConverter.toJson( value ) );
            return true;
        }

        @Nullable
        @Override
        public synchronized JsonObject optObject( final int index, final boolean assumeInitializedInvalid )
        {
            // json.opt returns null for an index outside the array.
            return DataConverter.toJsonObject( json.opt( index ), assumeInitializedInvalid );
        }

        @Nullable
        @Override
        public synchronized Double optDouble( final int index, @Nullable final Double defaultValue )
        {
            final Double result = DataConverter.optDouble( json.opt( index ) );
            // If the conversion gives null, for whatever reason, the caller's default is returned.
            return result != null ? result : defaultValue;
        }

        @Override
        public boolean equals( @Nullable final Object obj )
        {
            // Two arrays are equal only when both serialize to the same text, so [1,2] and [2,1]
            // differ. hashCode below uses the same text, so equal arrays hash alike.
            return obj instanceof JsonArray && json.toString().equals( ( ( JsonArray ) obj ).getJson().toString() );
        }

        @Override
        public int hashCode() { return json.toString().hashCode(); }

        @NonNull
        @Override
        public String toString() { return json.toString(); }
    }
}
