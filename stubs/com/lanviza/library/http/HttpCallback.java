// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): told how an upload ended; does nothing
// unless overridden.
package com.lanviza.library.http;

public class HttpCallback {
    public void onSuccess(String data) {
    }

    public void onFailure(Throwable error, String data) {
    }

    public void onFinish() {
    }
}
