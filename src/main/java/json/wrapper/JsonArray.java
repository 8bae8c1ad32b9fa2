package json.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;

/**
 * The JSON array of this wrapper, missing from the first commit: written with the members its users
 * call.
 */
@androidx.annotation.Keep
public interface JsonArray
{
    /**
     * The backing org.json array; changes to it change this array.
     */
    @NonNull
    JSONArray getJson();

    int length();

    /**
     * Appends the value; a null value is appended as a json null only when allowNull is true.
     */
    boolean add( @Nullable Object value, boolean allowNull );

    /**
     * With assumeInitializedInvalid true, never returns null.
     */
    @Nullable
    JsonObject optObject( int index, boolean assumeInitializedInvalid );

    @Nullable
    Double optDouble( int index, @Nullable Double defaultValue );
}
