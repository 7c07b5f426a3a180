// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): uploads event batches; there is no LanviZa
// server, so every upload is reported as failed and nothing is sent.
package com.lanviza.network.upload;

import com.lanviza.library.http.HttpCallback;

import java.io.IOException;

public class UploadClient {
    public String collector;

    public void sendEvents(String sdkVersion, String sessionToken, String payloadJson, HttpCallback callback) {
        refuse(callback);
    }

    public void sendEventsWithCollector(String sdkVersion, String sessionToken, String collector,
            String payloadJson, HttpCallback callback) {
        refuse(callback);
    }

    private static void refuse(HttpCallback callback) {
        callback.onFailure(new IOException("No LanviZa server: nothing is uploaded"), null);
        callback.onFinish();
    }
}
