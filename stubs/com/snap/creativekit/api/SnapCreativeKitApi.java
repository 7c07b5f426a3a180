// Stand-in for Snap CreativeKit (com.snap.creativekit, share-to-Snapchat service, not served by any
// registry here): sends content to Snapchat; there is no
// Snapchat to hand it to, so sending reports that it could not run.
package com.snap.creativekit.api;

import com.snap.creativekit.models.SnapLiveCameraContent;

public final class SnapCreativeKitApi {
    public SnapCreativeKitApi() {
    }

    public void send(SnapLiveCameraContent content) {
        throw new IllegalStateException("Snapchat sharing is not available in this build");
    }
}
