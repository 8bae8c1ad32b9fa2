/*
 * Gathers all sections of the remote configuration into one object that does not change. fromJson
 * passes each top-level key's object to that section's parser, and toJson asks each section for
 * its JSON and stores it under the same key. createDefault uses each section's default, so
 * defaults, parsing and output stay matched key by key. The networking section is the exception:
 * it is read by SdkConfig.fromSettings and written by toSettings. Sections are held by reference
 * and are never replaced after construction.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;
import org.jetbrains.annotations.Contract;

@androidx.annotation.AnyThread
public final class RemoteConfigImpl implements RemoteConfig {

    /**
     * Each field matches one top-level JSON key; this one is "attribution".
     */
    public final AttributionConfig attribution;
    public final ConfigSettings config;
    public final DeeplinksConfig deeplinks;
    public final OverrideConfigState general;
    /**
     * Stored under the key "huawei_referrer".
     */
    public final DefaultRetryPolicyState huaweiReferrer;
    public final ResendSettingsState install;
    /**
     * Stored under "install_referrer". In fromJson this value is held in a local named
     * huaweiRetryPolicy.
     */
    public final RetryPolicyState installReferrer;
    /**
     * Stored under "instant_apps".
     */
    public final InstallDeeplinkSettingsState instantApps;
    public final Config networking;
    public final PrivacyConfig privacy;
    public final PushNotificationsConfig pushNotifications;
    public final SamsungReferrerConfig samsungReferrer;
    public final TimedConfig sessions;
    /**
     * Stored under "meta_referrer"; fromJson's local for it is named sources.
     */
    public final SourcesConfigState metaReferrer;

    @NonNull
    @Contract("-> new")
    public static RemoteConfig createDefault() {
        return new RemoteConfigImpl();
    }

    @NonNull
    @Contract("_ -> new")
    public static RemoteConfig fromJson(@NonNull JsonObject jsonObject) {
        // Each lookup passes true as its second argument, and the result goes straight to the
        // section parser, whose parameter is marked non-null.
        AttributionConfig attribution = AttributionConfigImpl.fromJson(jsonObject.getObject("attribution", true));
        ConfigSettings config = ConfigSettingsImpl.fromJson(jsonObject.getObject("config", true));
        DeeplinksConfig deeplinks = DeeplinksConfigImpl.fromJson(jsonObject.getObject("deeplinks", true));
        OverrideConfigState general = OverrideConfig.fromJson(jsonObject.getObject("general", true));
        DefaultRetryPolicyState huaweiReferrer = DefaultRetryPolicy.fromJson(jsonObject.getObject("huawei_referrer", true));
        ResendSettingsState install = ResendSettings.fromJson(jsonObject.getObject("install", true));
        // The local's name differs from the field, but it is passed in the installReferrer
        // position of the constructor call below.
        RetryPolicyState huaweiRetryPolicy = RetryPolicy.fromJson(jsonObject.getObject("install_referrer", true));
        InstallDeeplinkSettingsState installDeeplinkSettings = InstallDeeplinkSettings.fromJson(jsonObject.getObject("instant_apps", true));
        // Networking uses fromSettings instead of fromJson, and toJson writes it back with the
        // matching toSettings.
        Config networking = SdkConfig.fromSettings(jsonObject.getObject("networking", true));
        PrivacyConfig privacy = PrivacyConfigImpl.fromJson(jsonObject.getObject("privacy", true));
        PushNotificationsConfig pushNotifications = PushNotificationsConfigImpl.fromJson(jsonObject.getObject("push_notifications", true));
        SamsungReferrerConfig samsungReferrer = SamsungReferrerConfigImpl.fromJson(jsonObject.getObject("samsung_referrer", true));
        TimedConfig sessions = SessionsConfigImpl.fromJson(jsonObject.getObject("sessions", true));
        SourcesConfigState sources = SourcesConfig.fromJson(jsonObject.getObject("meta_referrer", true));
        // The arguments follow the constructor's order: attribution, config, deeplinks, general,
        // huaweiReferrer, install, installReferrer, instantApps, networking, privacy,
        // pushNotifications, samsungReferrer, sessions, metaReferrer.
        return new RemoteConfigImpl(attribution, config, deeplinks, general, huaweiReferrer, install, huaweiRetryPolicy, installDeeplinkSettings, networking, privacy, pushNotifications, samsungReferrer, sessions, sources);
    }

    // region Public API

    @Override
    @NonNull
    public JsonObject toJson() {
        // Writes the same fourteen keys fromJson reads, so the output can be fed back to fromJson.
        // A null section would throw NullPointerException here.
        JsonObject jsonObject = JsonObjectImpl.create();
        jsonObject.putObject("attribution", attribution.toJson());
        jsonObject.putObject("config", config.toJson());
        jsonObject.putObject("deeplinks", deeplinks.toJson());
        jsonObject.putObject("general", general.toJson());
        jsonObject.putObject("huawei_referrer", huaweiReferrer.toJson());
        jsonObject.putObject("install", install.toJson());
        jsonObject.putObject("install_referrer", installReferrer.toJson());
        jsonObject.putObject("instant_apps", instantApps.toJson());
        // Uses toSettings to match the fromSettings call in fromJson.
        jsonObject.putObject("networking", networking.toSettings());
        jsonObject.putObject("privacy", privacy.toJson());
        jsonObject.putObject("push_notifications", pushNotifications.toJson());
        jsonObject.putObject("samsung_referrer", samsungReferrer.toJson());
        jsonObject.putObject("sessions", sessions.toJson());
        jsonObject.putObject("meta_referrer", metaReferrer.toJson());
        return jsonObject;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public ResendSettingsState getInstall() {
        return install;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public InstallDeeplinkSettingsState getInstantApps() {
        return instantApps;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public ConfigSettings getConfig() {
        return config;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public OverrideConfigState getGeneral() {
        return general;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public DeeplinksConfig getDeeplinks() {
        return deeplinks;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public TimedConfig getSessions() {
        return sessions;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public PrivacyConfig getPrivacy() {
        return privacy;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public DefaultRetryPolicyState getHuaweiReferrer() {
        return huaweiReferrer;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public Config getNetworking() {
        return networking;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public PushNotificationsConfig getPushNotifications() {
        return pushNotifications;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public AttributionConfig getAttribution() {
        return attribution;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public SamsungReferrerConfig getSamsungReferrer() {
        return samsungReferrer;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public SourcesConfigState getMetaReferrer() {
        return metaReferrer;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public RetryPolicyState getInstallReferrer() {
        return installReferrer;
    }

    // endregion

    public RemoteConfigImpl() {
        // Each default comes from that section's createDefault or its no-argument constructor. No
        // field is left null, so toJson works on a default instance.
        this.attribution = AttributionConfigImpl.createDefault();
        this.config = ConfigSettingsImpl.createDefault();
        this.deeplinks = DeeplinksConfigImpl.createDefault();
        this.general = new OverrideConfig();
        this.huaweiReferrer = new DefaultRetryPolicy();
        this.install = new ResendSettings();
        this.installReferrer = new RetryPolicy();
        this.instantApps = new InstallDeeplinkSettings();
        this.networking = new SdkConfig();
        this.privacy = PrivacyConfigImpl.createDefault();
        this.pushNotifications = PushNotificationsConfigImpl.createDefault();
        this.samsungReferrer = SamsungReferrerConfigImpl.createDefault();
        this.sessions = SessionsConfigImpl.createDefault();
        this.metaReferrer = new SourcesConfig();
    }

    public RemoteConfigImpl(
            @NonNull AttributionConfig attribution,
            @NonNull ConfigSettings config,
            @NonNull DeeplinksConfig deeplinks,
            @NonNull OverrideConfigState general,
            @NonNull DefaultRetryPolicyState huaweiReferrer,
            @NonNull ResendSettingsState install,
            @NonNull RetryPolicyState installReferrer,
            @NonNull InstallDeeplinkSettingsState instantApps,
            @NonNull Config networking,
            @NonNull PrivacyConfig privacy,
            @NonNull PushNotificationsConfig pushNotifications,
            @NonNull SamsungReferrerConfig samsungReferrer,
            @NonNull TimedConfig sessions,
            @NonNull SourcesConfigState metaReferrer
    ) {
        this.attribution = attribution;
        this.config = config;
        this.deeplinks = deeplinks;
        this.general = general;
        this.huaweiReferrer = huaweiReferrer;
        this.install = install;
        this.installReferrer = installReferrer;
        this.instantApps = instantApps;
        this.networking = networking;
        this.privacy = privacy;
        this.pushNotifications = pushNotifications;
        this.samsungReferrer = samsungReferrer;
        this.sessions = sessions;
        this.metaReferrer = metaReferrer;
    }

}
