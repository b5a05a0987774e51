// Stand-in for me.jessyan:autosize's AutoSizeConfig (see AutoSize.java).
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean excludeFontScale;
    private boolean log;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    /**
     * Nothing here reads this flag, unlike the library, which logs.
     */
    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }
}
