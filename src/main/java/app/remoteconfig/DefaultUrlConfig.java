/*
 * Stores the endpoint URIs and a JSON object of per-event-name entries for the remote
 * configuration, and converts them to and from a settings JSON object. fromSettings reads one
 * string per key, parses it, and substitutes Uri.EMPTY wherever parsing yields null; toSettings
 * writes the same keys back from the stored fields, so a stored configuration can be restored. The
 * session begin and end getters fall back to the shared session URI when their own URI is not
 * valid, while the other getters return their fields as stored.
 */
package app.remoteconfig;

import android.net.Uri;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.Contract;
import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;
import androidx.annotation.Keep;
import com.kochava.core.util.internal.DataConverter;

@Keep
public final class DefaultUrlConfig implements UrlConfig {

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static UrlConfig create() {
        // Every URI is Uri.EMPTY and eventByName a newly created JSON object, through the
        // no-argument constructor.
        return new DefaultUrlConfig();
    }

    @NonNull
    @Contract("_ -> new")
    public static UrlConfig fromSettings(@NonNull final JsonObject settings) {
        // Shared fallback for every key whose string DataConverter.parseUri does not turn into a
        // URI, matching what the no-argument constructor uses.
        final Uri DEFAULT_URI = Uri.EMPTY;
        // Each key is read with an empty-string default, so an absent key goes through the same
        // parse-and-fallback path as one that fails to parse.
        final Uri parsedInitUrl = DataConverter.parseUri(settings.getString("init", ""));
        final Uri initUrl = parsedInitUrl != null ? parsedInitUrl : DEFAULT_URI;
        final Uri parsedInstallUrl = DataConverter.parseUri(settings.getString("install", ""));
        final Uri installUrl = parsedInstallUrl != null ? parsedInstallUrl : DEFAULT_URI;
        final Uri parsedAttributionUrl = DataConverter.parseUri(settings.getString("get_attribution", ""));
        final Uri attributionUrl = parsedAttributionUrl != null ? parsedAttributionUrl : DEFAULT_URI;
        final Uri parsedUpdateUrl = DataConverter.parseUri(settings.getString("update", ""));
        final Uri updateUrl = parsedUpdateUrl != null ? parsedUpdateUrl : DEFAULT_URI;
        final Uri parsedIdentityLinkUrl = DataConverter.parseUri(settings.getString("identityLink", ""));
        final Uri identityLinkUrl = parsedIdentityLinkUrl != null ? parsedIdentityLinkUrl : DEFAULT_URI;
        final Uri parsedSmartlinkUrl = DataConverter.parseUri(settings.getString("smartlink", ""));
        final Uri smartlinkUrl = parsedSmartlinkUrl != null ? parsedSmartlinkUrl : DEFAULT_URI;
        final Uri parsedPushTokenAddUrl = DataConverter.parseUri(settings.getString("push_token_add", ""));
        final Uri pushTokenAddUrl = parsedPushTokenAddUrl != null ? parsedPushTokenAddUrl : DEFAULT_URI;
        final Uri parsedPushTokenRemoveUrl = DataConverter.parseUri(settings.getString("push_token_remove", ""));
        final Uri pushTokenRemoveUrl = parsedPushTokenRemoveUrl != null ? parsedPushTokenRemoveUrl : DEFAULT_URI;
        final Uri parsedSessionUrl = DataConverter.parseUri(settings.getString("session", ""));
        final Uri sessionUrl = parsedSessionUrl != null ? parsedSessionUrl : DEFAULT_URI;
        final Uri parsedSessionBeginUrl = DataConverter.parseUri(settings.getString("session_begin", ""));
        final Uri sessionBeginUrl = parsedSessionBeginUrl != null ? parsedSessionBeginUrl : DEFAULT_URI;
        final Uri parsedSessionEndUrl = DataConverter.parseUri(settings.getString("session_end", ""));
        final Uri sessionEndUrl = parsedSessionEndUrl != null ? parsedSessionEndUrl : DEFAULT_URI;
        final Uri parsedEventUrl = DataConverter.parseUri(settings.getString("event", ""));
        final Uri eventUrl = parsedEventUrl != null ? parsedEventUrl : DEFAULT_URI;
        // Unlike the URI keys, this entry is kept as a JSON object with no parsing or fallback.
        final JsonObject eventByNameTemplates = settings.getObject("event_by_name", true);

        // Arguments go to the constructor in its parameter order; swapping two Uri arguments would
        // still compile but would mix up endpoints.
        return new DefaultUrlConfig(
            initUrl,
            installUrl,
            attributionUrl,
            updateUrl,
            identityLinkUrl,
            smartlinkUrl,
            pushTokenAddUrl,
            pushTokenRemoveUrl,
            sessionUrl,
            sessionBeginUrl,
            sessionEndUrl,
            eventUrl,
            eventByNameTemplates
        );
    }

    /**
     * Each field is set once by a constructor; every getter except the session begin and end ones
     * returns its field unchanged.
     */
    public final Uri initUrl;

    public final Uri installUrl;

    public final Uri attributionUrl;

    public final Uri updateUrl;

    public final Uri identityLinkUrl;

    public final Uri smartlinkUrl;

    public final Uri pushTokenAddUrl;

    public final Uri pushTokenRemoveUrl;

    public final Uri sessionUrl;

    public final Uri sessionBeginUrl;

    public final Uri sessionEndUrl;

    public final Uri eventUrl;

    /**
     * Holds the reference passed to the constructor, so changes made to that JSON object elsewhere
     * show up through getEventByName.
     */
    public final JsonObject eventByName;

    /**
     * Default configuration: every endpoint is Uri.EMPTY, the same value fromSettings substitutes
     * for strings that do not parse.
     */
    public DefaultUrlConfig() {
        this.initUrl = Uri.EMPTY;
        this.installUrl = Uri.EMPTY;
        this.attributionUrl = Uri.EMPTY;
        this.updateUrl = Uri.EMPTY;
        this.identityLinkUrl = Uri.EMPTY;
        this.smartlinkUrl = Uri.EMPTY;
        this.pushTokenAddUrl = Uri.EMPTY;
        this.pushTokenRemoveUrl = Uri.EMPTY;
        this.sessionUrl = Uri.EMPTY;
        this.sessionBeginUrl = Uri.EMPTY;
        this.sessionEndUrl = Uri.EMPTY;
        this.eventUrl = Uri.EMPTY;
        this.eventByName = JsonObjectImpl.create();
    }

    /**
     * Stores each argument as given with no null checks; callers must pass non-null values because
     * the getters are declared non-null and toSettings calls toString on every URI.
     */
    public DefaultUrlConfig(
        final Uri initUrl,
        final Uri installUrl,
        final Uri attributionUrl,
        final Uri updateUrl,
        final Uri identityLinkUrl,
        final Uri smartlinkUrl,
        final Uri pushTokenAddUrl,
        final Uri pushTokenRemoveUrl,
        final Uri sessionUrl,
        final Uri sessionBeginUrl,
        final Uri sessionEndUrl,
        final Uri eventUrl,
        final JsonObject eventByNameTemplates
    ) {
        this.initUrl = initUrl;
        this.installUrl = installUrl;
        this.attributionUrl = attributionUrl;
        this.updateUrl = updateUrl;
        this.identityLinkUrl = identityLinkUrl;
        this.smartlinkUrl = smartlinkUrl;
        this.pushTokenAddUrl = pushTokenAddUrl;
        this.pushTokenRemoveUrl = pushTokenRemoveUrl;
        this.sessionUrl = sessionUrl;
        this.sessionBeginUrl = sessionBeginUrl;
        this.sessionEndUrl = sessionEndUrl;
        this.eventUrl = eventUrl;
        this.eventByName = eventByNameTemplates;
    }

    @NonNull
    @Override
    public JsonObject toSettings() {
        // Writes the raw fields, not the getter results, so the session fallback is not baked into
        // the output; once fromSettings restores it, the getters apply the fallback again.
        final JsonObject settings = JsonObjectImpl.create();
        // Key names must match those read in fromSettings; the attribution URI is stored under
        // get_attribution.
        settings.putString("init", initUrl.toString());
        settings.putString("install", installUrl.toString());
        settings.putString("get_attribution", attributionUrl.toString());
        settings.putString("update", updateUrl.toString());
        settings.putString("identityLink", identityLinkUrl.toString());
        settings.putString("smartlink", smartlinkUrl.toString());
        settings.putString("push_token_add", pushTokenAddUrl.toString());
        settings.putString("push_token_remove", pushTokenRemoveUrl.toString());
        settings.putString("session", sessionUrl.toString());
        settings.putString("session_begin", sessionBeginUrl.toString());
        settings.putString("session_end", sessionEndUrl.toString());
        settings.putString("event", eventUrl.toString());
        settings.putObject("event_by_name", eventByName);
        return settings;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getInitUrl() {
        return initUrl;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getInstallUrl() {
        return installUrl;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getAttributionUrl() {
        return attributionUrl;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getUpdateUrl() {
        return updateUrl;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getIdentityLinkUrl() {
        return identityLinkUrl;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getSmartlinkUrl() {
        return smartlinkUrl;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getPushTokenAddUrl() {
        return pushTokenAddUrl;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getPushTokenRemoveUrl() {
        return pushTokenRemoveUrl;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getSessionBeginUrl() {
        // Example: if DataConverter.isValid rejects sessionBeginUrl and sessionUrl holds a session
        // endpoint, this returns sessionUrl; if sessionBeginUrl is valid, sessionUrl is ignored.
        if (DataConverter.isValid(sessionBeginUrl)) {
            return sessionBeginUrl;
        }
        return sessionUrl;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getSessionEndUrl() {
        // Same fallback as getSessionBeginUrl, so one session URI can serve both begin and end
        // when neither specific URI is valid.
        if (DataConverter.isValid(sessionEndUrl)) {
            return sessionEndUrl;
        }
        return sessionUrl;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getEventUrl() {
        return eventUrl;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public JsonObject getEventByName() {
        return eventByName;
    }
}
