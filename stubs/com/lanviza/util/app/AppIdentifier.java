// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): the package name of the app.
package com.lanviza.util.app;

import android.content.Context;

public final class AppIdentifier {
    private AppIdentifier() {
    }

    public static String packageName(Context context) {
        return context.getPackageName();
    }
}
