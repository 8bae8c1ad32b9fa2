/*
 * Holds the result of a deeplink match: a match flag, an optional detail string and an optional
 * deeplink JSON object, exposed through DeeplinkMatchState. Instances come from the no-arg
 * constructor, from create with explicit values, or from fromJson reading the keys "match",
 * "detail" and "deeplink". toJson writes the same keys back, so its output can be passed to
 * fromJson again.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Contract;

import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;

@Keep
public final class DeeplinkMatch implements DeeplinkMatchState
{
    public final boolean    match;
    public final String     detail;
    public final JsonObject deeplink;

    /**
     * Default state is no match and no detail, with a fresh empty deeplink object rather than
     * null. As a result, getDeeplink on this instance returns an object, and toJson writes
     * "deeplink" as an empty object.
     */
    public DeeplinkMatch()
    {
        this.match = false;
        this.detail = null;
        this.deeplink = JsonObjectImpl.create();
    }

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static DeeplinkMatchState createEmpty()
    {
        return new DeeplinkMatch();
    }

    @NonNull
    @Contract(pure = true, value = "_, _, _ -> new")
    public static DeeplinkMatchState create(final boolean match,
                                            final @Nullable String detail,
                                            final @Nullable JsonObject deeplink)
    {
        // Unlike createEmpty, passing null for deeplink here leaves getDeeplink returning null,
        // and toJson then omits the key.
        return new DeeplinkMatch(match, detail, deeplink);
    }

    @NonNull
    @Contract("_ -> new")
    public static DeeplinkMatchState fromJson(final @NonNull JsonObject json)
    {
        // A missing "match" key reads as false and a missing "detail" falls back to null, so a
        // stored object without these keys gives a no-match state.
        final boolean       match       = json.optBoolean("match", false);
        final String        detail      = json.getString("detail", null);
        final JsonObject    deeplink    = json.getObject("deeplink", false);

        return new DeeplinkMatch(
                match,
                detail,
                deeplink
        );
    }

    @Override
    @Contract(pure = true)
    public boolean isMatch()
    {
        return match;
    }

    @Override
    @Nullable
    @Contract(pure = true)
    public String getDetail()
    {
        return detail;
    }

    @Override
    @Nullable
    @Contract(pure = true)
    public JsonObject getDeeplink()
    {
        return deeplink;
    }

    @Override
    public @NonNull JsonObject toJson()
    {
        final JsonObject json = JsonObjectImpl.create();

        json.putBoolean("match", match);
        // Null fields are left out rather than written, and fromJson reads an absent "detail" back
        // as null.
        if (detail != null) {
            json.putString("detail", detail);
        }
        if (deeplink != null) {
            json.putObject("deeplink", deeplink);
        }

        return json;
    }

    public DeeplinkMatch(final boolean match,
                         final String detail,
                         final JsonObject deeplink)
    {
        this.match = match;
        this.detail = detail;
        this.deeplink = deeplink;
    }
}
