package app.build;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String packageName = "com.vungle.mediation";
  public static final String buildType = "release";
  public static final String versionName = "7.4.2.0";
}
