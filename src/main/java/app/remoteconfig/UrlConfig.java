/*
 * Declares the endpoint URIs, the per-event-name JSON object and the conversion to settings for
 * the remote configuration; DefaultUrlConfig implements it, and SdkConfig holds one and nests its
 * toSettings output under urls.
 */
package app.remoteconfig;

import android.net.Uri;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject;
import androidx.annotation.Keep;

/**
 * Endpoint URLs of the configuration.
 */
@Keep
public interface UrlConfig {

    @NonNull
    Uri getInitUrl();

    @NonNull
    Uri getInstallUrl();

    @NonNull
    Uri getAttributionUrl();

    @NonNull
    Uri getUpdateUrl();

    @NonNull
    Uri getIdentityLinkUrl();

    @NonNull
    Uri getSmartlinkUrl();

    @NonNull
    Uri getPushTokenAddUrl();

    @NonNull
    Uri getPushTokenRemoveUrl();

    @NonNull
    Uri getSessionBeginUrl();

    @NonNull
    Uri getSessionEndUrl();

    @NonNull
    Uri getEventUrl();

    @NonNull
    JsonObject getEventByName();

    @NonNull
    JsonObject toSettings();
}
