/*
 * Holds the app's version code, feedback contact and web link strings as compile-time constants,
 * with the agreement and privacy links built by appending paths to the locator base; a shared
 * INSTANCE exposes that base through getLocatorUrl.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public final class AppLinks {

    @NotNull
    public static final String versionCode = "124";

    @NotNull
    public static final String locatorUrl = "https://app.example";

    @NotNull
    public static final String feedbackUrl = "https://help.example/index/feedback";

    @NotNull
    public static final String userAgreementUrl = locatorUrl + "/index/index/userAgreement";

    @NotNull
    public static final String privacyPolicyUrl = locatorUrl + "/index/index/privacyPolicy";

    @NotNull
    public static final String feedbackFormUrl = "https://docs.google.com/forms/d/e/FORM_ID/viewform?usp=dialog";

    @NotNull
    public static final String feedbackEmail = "feedback@mail.example";

    @NotNull
    public static final AppLinks INSTANCE = new AppLinks(0);

    public AppLinks() {
    }

    @NotNull
    public final String getLocatorUrl() {
        return locatorUrl;
    }

    /**
     * The int argument is ignored; it only tells this constructor apart, and INSTANCE is built
     * through it.
     */
    public AppLinks(int marker) {
    }
}
