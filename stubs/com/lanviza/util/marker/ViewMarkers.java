// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): the class-name prefix of marker views.
package com.lanviza.util.marker;

public final class ViewMarkers {
    public static final String CLASS_PREFIX = "com.lanviza.marker.";

    private ViewMarkers() {
    }
}
