// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): starting the SDK is accepted and nothing
// is recorded or sent.
package com.lanviza;

import android.app.Activity;

public final class LanviZa {
    private LanviZa() {
    }

    public static void begin(Activity activity, String appToken) {
    }

    public static void disableVideo() {
    }
}
