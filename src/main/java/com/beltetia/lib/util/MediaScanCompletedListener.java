/*
 * Forwards media-scanner completion to FileUtils.onScanCompleted, passing the uri before the path,
 * the reverse of the callback's order.
 */
package com.beltetia.lib.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(final String path, final Uri uri) {
        FileUtils.onScanCompleted(uri, path);
    }
}
