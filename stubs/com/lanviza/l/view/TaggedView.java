// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): a marker view found on screen, with its marker
// and where it is.
package com.lanviza.l.view;

import android.graphics.Rect;
import android.view.View;

public class TaggedView {
    public final String marker;
    public final View view;
    public final Rect rect;

    public TaggedView(String marker, View view, Rect rect) {
        this.marker = marker;
        this.view = view;
        this.rect = rect;
    }
}
