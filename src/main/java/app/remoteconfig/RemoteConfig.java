/*
 * Read-only view of the whole remote configuration, made of one section per getter plus toJson.
 * Each getter returns a single section typed by its own interface, and every getter is marked
 * non-null. RemoteConfigImpl fills each section from its own top-level JSON key.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject;

@androidx.annotation.AnyThread
public interface RemoteConfig {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject} instance.
     */
    @NonNull
    JsonObject toJson();

    @NonNull
    ResendSettingsState getInstall();

    @NonNull
    InstallDeeplinkSettingsState getInstantApps();

    @NonNull
    ConfigSettings getConfig();

    @NonNull
    OverrideConfigState getGeneral();

    @NonNull
    DeeplinksConfig getDeeplinks();

    @NonNull
    TimedConfig getSessions();

    @NonNull
    PrivacyConfig getPrivacy();

    @NonNull
    DefaultRetryPolicyState getHuaweiReferrer();

    @NonNull
    Config getNetworking();

    @NonNull
    PushNotificationsConfig getPushNotifications();

    @NonNull
    AttributionConfig getAttribution();

    @NonNull
    SamsungReferrerConfig getSamsungReferrer();

    @NonNull
    SourcesConfigState getMetaReferrer();

    @NonNull
    RetryPolicyState getInstallReferrer();

}
