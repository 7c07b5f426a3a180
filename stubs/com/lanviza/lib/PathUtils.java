// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): collapses repeated '/' in a path.
package com.lanviza.lib;

public final class PathUtils {
    private PathUtils() {
    }

    public static String normalize(String path) {
        return path == null ? null : path.replaceAll("/{2,}", "/");
    }
}
