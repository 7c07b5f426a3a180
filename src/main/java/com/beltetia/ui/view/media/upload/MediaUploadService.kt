/*
 * Runs queued media uploads one at a time as a started foreground service and reports them through
 * notifications. Each start intent carries a Params value: Upload appends items to a LinkedList
 * queue, and the other values cancel or fail uploads. uploadMedia subscribes to the UploadMedia
 * interactor for the head of the queue, and its progress callback redraws the ongoing
 * notification. The head stays queued until onUploadFinally polls it, so getCurrentMediaUpload
 * always names the item in flight. onUploadFinally then starts the next item or calls complete,
 * which posts a summary and stops the service. The queue, the counters and the isCancelled and
 * isUploading flags are shared by all of these callbacks.
 */
package com.beltetia.ui.view.media.upload

import android.app.Notification
import android.app.PendingIntent
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.UploadMedia
import com.beltetia.domain.models.media.Gallery
import com.beltetia.domain.models.media.MediaForUpload
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaCaptureDone
import com.beltetia.ui.mediaItemsCaptureComplete
import com.beltetia.ui.view.gallery.GalleryActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class MediaUploadService : Hilt_MediaUploadService() {

    companion object {
        private fun newIntent(context: Context): Intent =
            Intent(context, MediaUploadService::class.java)

        /**
         * For Upload, a single item's uri goes into the intent data, and several items need the
         * caller's clipData, which the non-null assertion requires. FLAG_GRANT_READ_URI_PERMISSION
         * lets the service read those content URIs. `with` attaches params to the intent.
         */
        fun newIntent(context: Context, params: Params, clipData: ClipData? = null): Intent =
            newIntent(context).apply {
                if (params is Params.Upload) {
                    if (params.mediasForUpload.size == 1) {
                        data = params.mediasForUpload.first().uri
                    } else {
                        this.clipData = clipData!!
                    }
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
            }.with(params)

        const val NOTIFICATION_ID_UPLOAD = 1
        const val NOTIFICATION_ID_COMPLETE = 2
        /**
         * Error notifications also carry the file name as a tag, so each failed file gets its own
         * notification under this id.
         */
        const val NOTIFICATION_ID_ERROR = 3
        const val NOTIFICATION_CHANNEL_MEDIA_UPLOAD = "Media upload channel"
    }

    @Inject
    lateinit var uploadMedia: UploadMedia

    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    private val disposables = CompositeDisposable()
    /**
     * Set by CancelAll and onDestroy, and cleared again by the next Upload command.
     */
    private val isCancelled = AtomicBoolean(false)
    /**
     * Keeps a new Upload command from starting a second upload while one is already running.
     */
    private val isUploading = AtomicBoolean(false)
    /**
     * Null between uploads. It is 0 when an upload starts, which shows an indeterminate bar.
     */
    private var currentProgress: Int? = null
    private var mediasToUpload = LinkedList<MediaForUpload>()
    /**
     * Grows with each Upload command so the title can show a position such as 3 of 5 across
     * batches.
     */
    private var totalMediaCount = 0
    /**
     * Items cancelled through CancelCurrent; a failure of one of these posts no error
     * notification.
     */
    private var cancelledMedias = mutableListOf<MediaForUpload>()
    private var successfulUploadCount = 0
    private var failedUploadCount = 0

    private lateinit var notificationManager: NotificationManagerCompat
    /**
     * A getter, so every notification starts from a fresh builder and no settings carry over from
     * an earlier one.
     */
    private val baseNotificationBuilder: NotificationCompat.Builder
        get() = NotificationCompat
            .Builder(this, NOTIFICATION_CHANNEL_MEDIA_UPLOAD)
            .setSmallIcon(R.drawable.ic_notification)

    /**
     * The request codes 1, 2 and 3 differ because PendingIntent matching ignores extras, so equal
     * codes would make these intents replace each other.
     */
    private val cancelAllPendingIntent by lazy {
        PendingIntent.getService(
            this, 3, newIntent(this, Params.CancelAll),
            PendingIntent.FLAG_IMMUTABLE
        )
    }
    private val cancelCurrentPendingIntent by lazy {
        PendingIntent.getService(
            this, 2, newIntent(this, Params.CancelCurrent),
            PendingIntent.FLAG_IMMUTABLE
        )
    }
    private val failCurrentPendingIntent by lazy {
        PendingIntent.getService(
            this, 1, newIntent(this, Params.FailCurrent),
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun onBind(intent: Intent?): Nothing? = null

    /**
     * isCancelled is set before disposal, so the doFinally that disposal triggers calls complete
     * rather than starting the next item.
     */
    override fun onDestroy() {
        isCancelled.set(true)
        disposables.clear()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)

        // A null intent, or one without params, does nothing beyond the default handling.
        val params: Params = intent?.params() ?: return result
        notificationManager = NotificationManagerCompat.from(this)

        when (params) {
            is Params.CancelAll -> {
                isCancelled.set(true)
                disposables.clear()
                mediasToUpload.clear()
                stopService()
                return result
            }
            is Params.FailCurrent,
            is Params.CancelCurrent,
            -> {
                // With an empty queue there is nothing to cancel.
                val current = getCurrentMediaUpload() ?: return result
                // Only CancelCurrent records the item, so FailCurrent still gets an error
                // notification if the cancellation ends in onUploadFailure.
                if (params is Params.CancelCurrent) {
                    cancelledMedias.add(current)
                }
                uploadMedia.cancelCurrentUpload()
                return result
            }
            is Params.Upload -> {
                // The first Upload after a cancellation resets the counters and the flag;
                // getAndSet reads and clears the flag in one atomic step.
                if (isCancelled.getAndSet(false)) {
                    isUploading.set(false)
                    totalMediaCount = 0
                    successfulUploadCount = 0
                    failedUploadCount = 0
                }
            }
        }

        // Only Upload gets past the when, since every other branch returns.
        val mediasForUpload: List<MediaForUpload> = (params as? Params.Upload)?.mediasForUpload ?: return result
        totalMediaCount += mediasForUpload.size
        mediasForUpload.forEach {
            // Removes an older error notification for the same file name, as when an item is
            // retried from its error notification.
            notificationManager.cancel(it.fileName, NOTIFICATION_ID_ERROR)
            mediasToUpload.add(it)
        }
        startForeground(NOTIFICATION_ID_UPLOAD, updateForegroundNotification(false))
        // Passing false returns at once if an upload is already running, so the new items simply
        // wait in the queue.
        uploadMedia(false)
        return result
    }

    private fun complete() {
        // The summary notification appears only if at least one file succeeded. Tapping it opens
        // the user's gallery.
        Tracker.mediaItemsCaptureComplete(successfulUploadCount, failedUploadCount)
        if (successfulUploadCount > 0) {
            val notification = baseNotificationBuilder
                .setContentTitle(
                    R.string.add_media_flow_upload_completed.stringRes(
                        this,
                    )
                )
                .setContentText(
                    R.string.add_media_flow_uploaded_files.stringRes(
                        this,
                        "total" to successfulUploadCount,
                    )
                )
                .setAutoCancel(true)
                .setContentIntent(
                    PendingIntent.getActivity(
                        this, 0, GalleryActivity.newIntent(this, type = Gallery.Type.USER)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
                    )
                )
                .build()
            notificationManager.notify(NOTIFICATION_ID_COMPLETE, notification)
        }
        stopService()
    }

    private fun stopService() {
        stopService(newIntent(this))
    }

    /**
     * The title position is total minus remaining plus one, and the remaining count includes the
     * in-flight head: with 5 total and 3 left, it shows 3. Returns null and removes the ongoing
     * notification when cancelled or when the queue is empty.
     */
    private fun updateForegroundNotification(
        notify: Boolean = true,
        progress: Int? = null
    ): Notification? {
        if (isCancelled.get()) {
            notificationManager.cancel(NOTIFICATION_ID_UPLOAD)
            return null
        }

        val current = getCurrentMediaUpload() ?: return null

        progress?.let { currentProgress = progress }

        val notification = baseNotificationBuilder
            .setAutoCancel(false)
            .setOngoing(true)
            .setContentTitle(
                R.string.add_media_flow_uploading_files_progress.stringRes(
                    this,
                    "current" to totalMediaCount - mediasToUpload.size + 1,
                    "total" to totalMediaCount,
                )
            )
            .setContentText(current.fileName)
            .apply {
                // The maximum is 100. A value of 0 is drawn as indeterminate.
                currentProgress?.let { setProgress(100, it, it == 0) }
                // For developers
                if ("production" == "staging") {
                    addAction(R.drawable.ic_remove_goal, "Error (debug)", failCurrentPendingIntent)
                    addAction(
                        R.drawable.ic_close_24dp, "Cancel current (debug)",
                        cancelCurrentPendingIntent
                    )
                }
            }
            .addAction(
                R.drawable.ic_close_24dp, R.string.utility_cancel.stringRes(this),
                cancelAllPendingIntent
            )
            .build()
        if (notify) notificationManager.notify(NOTIFICATION_ID_UPLOAD, notification)
        return notification
    }

    /**
     * The retry action restarts the service with just this item. Its intent data is the item's
     * uri, so retry intents for different files stay distinct even with request code 0.
     */
    private fun uploadError(item: MediaForUpload) {
        val name = item.fileName
        val notification = baseNotificationBuilder
            .setContentTitle(R.string.add_media_flow_upload_error.stringRes(this))
            .setContentText(name)
            .addAction(
                NotificationCompat.Action.Builder(
                    R.drawable.ic_refresh_normal,
                    R.string.add_media_flow_upload_error_retry.stringRes(this),
                    PendingIntent.getService(
                        this, 0, newIntent(this, Params.Upload(item)),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
                    )
                ).build()
            )
            .build()
        notificationManager.notify(name, NOTIFICATION_ID_ERROR, notification)
    }

    /**
     * peek leaves the item in the queue and returns null when the queue is empty.
     */
    private fun getCurrentMediaUpload(): MediaForUpload? = mediasToUpload.peek()

    private fun uploadMedia(triggeredAfterCurrentUpload: Boolean) {
        // Reads as (uploading and not a follow-up) or cancelled. It continues when idle or when
        // onUploadFinally chains the next item, and never after cancellation.
        if (isUploading.get() && !triggeredAfterCurrentUpload || isCancelled.get()) {
            return
        }
        // An empty queue means there is nothing left, so the service stops itself.
        val current = getCurrentMediaUpload() ?: run {
            stopService()
            return
        }
        isUploading.set(true)
        currentProgress = 0
        updateForegroundNotification(true)

        // doFinally runs after success, failure or disposal and moves the queue forward. The error
        // handler captures current because the head is polled only afterwards.
        uploadMedia
            .uploadMedia(current) { progress, _, _ -> updateForegroundNotification(true, progress?.toInt()) }
            .doFinally(::onUploadFinally)
            .subscribe(::onUploadSuccess) { onUploadFailure(current, it) }
            .addTo(disposables)
    }

    private fun onUploadFinally() {
        currentProgress = null
        // Removes the item that just finished. The next peek then returns the following item.
        mediasToUpload.poll()
        if (mediasToUpload.isEmpty() || isCancelled.get()) {
            complete()
        } else {
            uploadMedia(true)
        }
    }

    private fun onUploadSuccess(item: MediaItem) {
        successfulUploadCount += 1
        Tracker.mediaCaptureDone(currentUserInteractor.requireUser, item, true)
    }

    /**
     * Cancelled items still count as failures for tracking purposes. The head is still the failed
     * item here because onUploadFinally polls it only after this handler.
     */
    private fun onUploadFailure(mediaForUpload: MediaForUpload, e: Throwable) {
        failedUploadCount += 1
        if (cancelledMedias.contains(getCurrentMediaUpload())) return
        uploadError(mediaForUpload)
    }

    /**
     * These values are Parcelable so they can travel in intent extras. The single-item Upload
     * constructor serves retries.
     */
    sealed class Params : Parcelable {
        @Parcelize
        data class Upload(val mediasForUpload: List<MediaForUpload>) : Params() {
            constructor(item: MediaForUpload) : this(listOf(item))
        }

        @Parcelize
        object CancelCurrent : Params()

        @Parcelize
        object CancelAll : Params()

        @Parcelize
        object FailCurrent : Params()
    }
}
