// Stand-in for the StartApp ad SDK's splash settings: it only holds the theme and orientation.
package com.startapp.sdk.ads.splash;

public class SplashConfig {
    public enum Theme { GLOOMY }

    public enum Orientation { PORTRAIT }

    private Theme theme;
    private Orientation orientation;

    public SplashConfig setTheme(Theme theme) {
        this.theme = theme;
        return this;
    }

    public SplashConfig setOrientation(Orientation orientation) {
        this.orientation = orientation;
        return this;
    }

    @Override
    public String toString() {
        return "theme " + theme + ", orientation " + orientation;
    }
}
