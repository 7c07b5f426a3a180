// Stand-in for Snap CreativeKit (com.snap.creativekit, share-to-Snapchat service, not served by any
// registry here): a sticker file too large to share.
package com.snap.creativekit.exceptions;

public class SnapStickerSizeException extends Exception {
    public SnapStickerSizeException(String message) {
        super(message);
    }
}
