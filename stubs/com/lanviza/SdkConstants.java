// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): the log tag of the crash store.
package com.lanviza;

public final class SdkConstants {
    public static final String TAG = "LanviZa";

    private SdkConstants() {
    }
}
