// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): whether the device is on Wi-Fi; the stand-in
// has no network state, so it never is.
package com.lanviza.network.upload;

public final class ConnectivityUtils {
    private ConnectivityUtils() {
    }

    public static boolean isOnWifi() {
        return false;
    }
}
