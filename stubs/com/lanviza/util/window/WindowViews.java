// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): the root views of the app's windows; the
// stand-in reads no window list, so it finds none.
package com.lanviza.util.window;

import android.view.View;

public final class WindowViews {
    private WindowViews() {
    }

    public static View[] getWindowViews() {
        return new View[0];
    }
}
