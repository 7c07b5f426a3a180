// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): the upload options of a session.
package com.lanviza.config;

public class Options {
    private final boolean wifiOnly;
    private final int eventBatchSize;

    public Options(boolean wifiOnly, int eventBatchSize) {
        this.wifiOnly = wifiOnly;
        this.eventBatchSize = eventBatchSize;
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    public int getEventBatchSize() {
        return eventBatchSize;
    }
}
