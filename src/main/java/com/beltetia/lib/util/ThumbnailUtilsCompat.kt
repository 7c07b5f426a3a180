package com.beltetia.lib.util

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Build
import android.os.CancellationSignal
import android.util.Size

import java.io.File
import java.io.IOException

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Picks the thumbnail API by platform level. The size is a lambda so a Size is only built on API
 * 29+, where the File-based overload is used.
 */
object ThumbnailUtilsCompat {
    /**
     * @param size On API 29+, the first value supplies the thumbnail size.
     * Below that, the second value is passed as the thumbnail kind.
     */
    @Throws(IOException::class)
    @JvmOverloads
    @JvmStatic
    fun createVideoThumbnail(
        file: File,
        size: Pair<() -> Size, Int>,
        cancellationSignal: CancellationSignal? = null,
    ): Bitmap? {
        // API 29+ passes the File and can throw IOException. Older levels pass the path and the
        // int kind from size.second.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ThumbnailUtils.createVideoThumbnail(file, size.first(), cancellationSignal)
        } else {
            ThumbnailUtils.createVideoThumbnail(file.path, size.second)
        }
    }
}
