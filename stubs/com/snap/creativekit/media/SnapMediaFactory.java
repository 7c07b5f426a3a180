// Stand-in for Snap CreativeKit (com.snap.creativekit, share-to-Snapchat service, not served by any
// registry here): makes stickers from image files no larger
// than the sticker size limit.
package com.snap.creativekit.media;

import com.snap.creativekit.exceptions.SnapStickerSizeException;

import java.io.File;

public final class SnapMediaFactory {
    private static final long MAX_STICKER_BYTES = 1024L * 1024L;

    public SnapMediaFactory() {
    }

    public SnapSticker getSnapStickerFromFile(File file) throws SnapStickerSizeException {
        if (file.length() > MAX_STICKER_BYTES) {
            throw new SnapStickerSizeException("Sticker file is larger than " + MAX_STICKER_BYTES + " bytes: " + file);
        }
        return new SnapSticker(file);
    }
}
