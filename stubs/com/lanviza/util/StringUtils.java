// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): makes text safe for one log line: line breaks
// and other control characters become '_'.
package com.lanviza.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String sanitize(String text) {
        return String.valueOf(text).replaceAll("\\p{Cntrl}", "_");
    }
}
