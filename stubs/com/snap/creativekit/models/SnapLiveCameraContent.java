// Stand-in for Snap CreativeKit (com.snap.creativekit, share-to-Snapchat service, not served by any
// registry here): what is shared to the Snapchat camera: a
// caption, an attachment link and a sticker.
package com.snap.creativekit.models;

import com.snap.creativekit.media.SnapSticker;

public class SnapLiveCameraContent {
    private String captionText;
    private String attachmentUrl;
    private SnapSticker snapSticker;

    public void setCaptionText(String captionText) {
        this.captionText = captionText;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public SnapSticker getSnapSticker() {
        return snapSticker;
    }

    public void setSnapSticker(SnapSticker snapSticker) {
        this.snapSticker = snapSticker;
    }
}
