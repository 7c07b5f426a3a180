// Stand-in for curl-logger (com.grapesnberries.curllogger, not served by any registry here): logs a
// request's curl command line, with the URL it was made for.
package com.grapesnberries.curllogger;

import android.util.Log;

public final class CurlPrinter {
    private static final String DEFAULT_TAG = "CurlLogger";

    private CurlPrinter() {
    }

    public static void print(String tag, String url, String msg) {
        String logTag = tag == null ? DEFAULT_TAG : tag;
        Log.d(logTag, "Request: " + url);
        if (msg != null && !msg.isEmpty()) Log.d(logTag, msg);
    }
}
