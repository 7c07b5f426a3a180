// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): a recording session: its token, start time
// and upload client.
package com.lanviza.engine;

import com.lanviza.network.upload.UploadClient;

public class Session {
    public static final String ANONYMOUS_TOKEN = "anonymous";

    private final String token;
    private final long startTime;
    private final UploadClient uploadClient;

    public Session(String token, long startTime, UploadClient uploadClient) {
        this.token = token;
        this.startTime = startTime;
        this.uploadClient = uploadClient;
    }

    public String getToken() {
        return token;
    }

    public long getStartTime() {
        return startTime;
    }

    public UploadClient getUploadClient() {
        return uploadClient;
    }
}
