/*
 * Starts a system download of a media item's video into the public Downloads folder, and formats
 * its duration. download checks the storage permission on pre-Q devices and requires a non-blank
 * downloadUrl. It then enqueues a DownloadManager request and records tracking. It returns false
 * without enqueuing when any check fails.
 */
package com.beltetia.ui.extension

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.extension.secondsToVideoDuration
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaDownloadInitiated
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import java.util.Locale

fun MediaItem.download(context: Context, source: Origin): Boolean {
    // Below Android Q, writing to public Downloads needs WRITE_EXTERNAL_STORAGE. Without it, the
    // error is logged and a toast is shown.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        TLog.e(RuntimeException("WRITE_EXTERNAL_STORAGE not granted."))

        TToast.execute(context, R.string.intercom_go_to_device_settings)

        return false
    }

    val requestUrl = downloadUrl?.let {
        if (it.isBlank()) return false

        it
    } ?: return false

    // The file name combines the lowercased type name and the id. For example, a type named CLIP
    // with id 42 gives Sportsapp_clip_42.mp4.
    val request = DownloadManager.Request(Uri.parse(requestUrl))
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setMimeType("video/mp4")
        .setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "Sportsapp_${type.name.lowercase(Locale.getDefault())}_${id}.mp4"
        )

    val downloadService =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    downloadService.enqueue(request)

    // Tracking runs only after the request has been enqueued.
    Tracker.mediaDownloadInitiated(this, source)

    return true
}

fun MediaItem.getDurationText(): String? =
    duration?.let {
        it.secondsToVideoDuration()
    }
