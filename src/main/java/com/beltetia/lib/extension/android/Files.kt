/*
 * Opens a file with MediaMetadataRetriever and reports whether its metadata marks a video track.
 */
package com.beltetia.lib.extension.android

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File

fun File.isVideoFile(context: Context): Boolean {
    val metaRetriever = MediaMetadataRetriever()
    var result = false
    try {
        metaRetriever.setDataSource(context, Uri.fromFile(this))
        val hasVideo = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)
        // Any failure to open or read the file leaves result false, and the retriever is released
        // either way.
        result = hasVideo == "yes"
    } catch (e: Exception) {}
    finally {
        metaRetriever.release()
    }
    return result
}
