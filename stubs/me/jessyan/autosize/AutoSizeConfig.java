// Stand-in for AndroidAutoSize (not served here): holds the app's settings and adapts nothing;
// screens keep Android's own density.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig instance = new AutoSizeConfig();

    private boolean excludeFontScale;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return instance;
    }

    public boolean getExcludeFontScale() {
        return excludeFontScale;
    }

    public void setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
    }
}
