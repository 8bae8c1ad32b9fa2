package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject2;

@h.d_2
public interface RemoteConfig {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject2} instance.
     */
    @NonNull
    JsonObject2 toJson();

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
