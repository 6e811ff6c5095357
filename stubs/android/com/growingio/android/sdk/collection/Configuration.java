// Stand-in for the GrowingIO Android SDK's Configuration, which no registry serves: it only keeps the settings.
package com.growingio.android.sdk.collection;

public class Configuration {
    private boolean debugMode;
    private boolean trackAllFragments;
    private String channel;

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isTrackAllFragments() {
        return trackAllFragments;
    }

    public String getChannel() {
        return channel;
    }
}
