/*
 * Shows a looping preview of a newly captured video or a media item's stream, and lets the user
 * save it to the gallery, delete it, discard it or send it on. All input arrives in the launch
 * intent: intent() and startActivityForResult() write the extras, and the Intent extension
 * properties in the companion read them back through delegate objects under the same keys. A fresh
 * ExoPlayer is built in prepareVideoPlayer() when the views are set up and again on every resume,
 * and release() drops it on resume, stop and destroy; the shared eventListener keeps the length
 * label in step with playback. Outcomes return to the caller through setResult with
 * RESULT_DELETED, RESULT_UPLOADED or the media item, and save and delete first pass a
 * storage-permission check below Android Q.
 */
package com.beltetia.ui.view.capture

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.MediaItem as ExoMediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.OrPair
import com.beltetia.lib.android.ActivityPermissionResults
import com.beltetia.lib.android.ActivityPermissionResults.Companion.checkAndRequestPermissions
import com.beltetia.lib.android.AllPermissionResultCallback
import com.beltetia.lib.android.PermissionResults
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.toast
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.orFirst
import com.beltetia.lib.util.FileUtils
import com.beltetia.lib.util.start
import com.beltetia.lib.util.data.IntentExtraBoolean
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.data.IntentExtraSerializable
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.deleteVideoTapped
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.extension.toast
import com.beltetia.ui.mediaDraftSaveTapped
import com.beltetia.ui.mediaSendButtonTapped
import com.beltetia.ui.view.base.BaseActivity
import com.beltetia.ui.view.media.upload.MediaPreAnnotations
import com.beltetia.ui.view.media.upload.MediaUploadActivity
import com.beltetia.ui.view.media.upload.MediaUploadParams
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import jonathanfinerty.once.Once
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Permission handling comes from ActivityPermissionResults by delegation, which supplies the
 * registerPermissionResultCallback used by checkPermission below.
 */
class CapturePreviewActivity : BaseActivity(R.layout.activity_capture_preview),
    PermissionResults by ActivityPermissionResults() {

    /**
     * Holds the most recent dialog so onDestroy can dismiss it; showing a new dialog replaces the
     * reference.
     */
    private var currentDialog: AlertDialog? = null

    /**
     * Tells whether the user saved this file to the gallery
     */
    private var fileSaved = false

    /**
     * Kept across release(), so every player built by prepareVideoPlayer() gets this listener
     * attached.
     */
    private val eventListener: Player.Listener = object : Player.Listener {

        // Hides the length label while the video plays and brings it back when playback pauses or
        // stops.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            findViewById<TextView>(R.id.text_view_length)?.visibleGone(!isPlaying)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            // Recomputes the label from the player's current duration whenever play-when-ready
            // flips.
            updateLengthText()
        }

        // Before the media is prepared ExoPlayer reports an unknown duration, so recomputing on
        // every state change lets the label show the real length once it is known.
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            updateLengthText()
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            // Playback errors go to handleAndDisplay instead of only reaching the player.
            error.handleAndDisplay()
        }
    }

    // region Lifecycle Methods
    //------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_capture_preview, menu)
        // A missing extra counts as false, so the delete action stays hidden unless the launcher
        // asked for it.
        val canDelete = intent.canDelete ?: false
        menu.findItem(R.id.action_delete)?.isVisible = canDelete

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // The player is released before the dialog is dismissed, so no player outlives the
        // activity.
        release()
        currentDialog?.dismiss()
        super.onDestroy()
    }

    // endregion

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Delete only opens the confirmation dialog; the file is removed later by deleteFile from
        // the dialog's positive button.
        when (item.itemId) {
            R.id.action_delete -> {
                showDeleteVideoDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // region Activity Methods
    //--------------------------------------------------------------------------------------

    override fun onPause() {
        // Only stops a player that is playing; the player itself is released in onStop or replaced
        // in onResume.
        stopPlayback()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Builds a fresh player each time the screen resumes, releasing any player still attached
        // first.
        release()
        prepareVideoPlayer()
    }

    override fun onStop() {
        release()
        super.onStop()
    }

    override fun onBackPressed() {
        stopPlayback()

        // The discard dialog appears only for a saveable capture that has not been saved yet.
        // Otherwise the screen closes at once, and for a saveable capture that was already saved
        // to the gallery the internal copy is still deleted by exitWithoutSending.
        if (intent.canSave == true && fileSaved.not()) {
            showUnsavedChangesDialog()
        } else {
            exitWithoutSending()
        }
    }

    // endregion

    //region Permissions
    //------------------------------------------------------------------------------------------

    private fun checkPermission(permissions: Array<String>?, rc: Int, onGranted: () -> Unit) =
        if (permissions != null) {
            // Below Android Q the permission array is non-null, so the action waits for the
            // callback registered under rc and runs only if that callback reports true; otherwise
            // a generic error toast is shown. A null array, from Q on, runs the action
            // immediately.
            registerPermissionResultCallback(rc, AllPermissionResultCallback {
                if (it) {
                    onGranted()
                } else {
                    R.string.error_unknown_message.toast(this)
                }
            })
            // The callback is registered before the request, so a result cannot arrive without a
            // handler.
            checkAndRequestPermissions(this, rc, permissions)
        } else {
            onGranted()
        }

    //endregion

    //region Action handlers
    //---------------------------------------------------------------------------------------

    private fun onSaveClick() {
        Tracker.mediaDraftSaveTapped()
        // Writing to shared storage needs permission only below Q; see REQUIRED_PERMISSIONS_SAVE.
        checkPermission(REQUIRED_PERMISSIONS_SAVE, REQUEST_CODE_SAVE_PERMISSIONS) {
            saveVideoToCameraRoll()
        }
    }

    private fun onSendClicked() {
        // With openUploadOnNext, which intent() defaults to true, sending hands off to the upload
        // screen; otherwise the caller receives RESULT_OK with the media item and takes over.
        if (intent.openUploadOnNext == true) {
            openMediaUploadFlow()
        } else {
            finishWithResult(Activity.RESULT_OK)
        }
    }

    //endregion

    //region Helper
    //----------------------------------------------------------------------------------------

    private fun initViews() {
        Tracker.mediaPreviewShown(intent.source)

        setSupportActionBar(findViewById(R.id.toolbar_view))
        // Clears the title so the toolbar shows nothing beside its buttons.
        supportActionBar?.title = null

        // The custom back button goes through the same unsaved-changes check as the system back
        // key.
        findViewById<AppCompatImageButton>(R.id.image_button_back) onClick { onBackPressed() }

        findViewById<FloatingActionButton>(R.id.fab_save) onClick { onSaveClick() }
        findViewById<FloatingActionButton>(R.id.fab_send) onClick { onSendClicked() }

        val canSave = intent.canSave ?: false
        // The save button exists only for intents that allow saving.
        findViewById<FloatingActionButton>(R.id.fab_save).visibleGone(canSave)

        // The player built here is released and rebuilt in onResume.
        prepareVideoPlayer()
    }

    private fun deleteFile() {
        // This guard repeats the menu's visibility rule, so a file is never deleted for an intent
        // without canDelete. If the intent has no uri, nothing happens and the screen stays open.
        if (intent.canDelete != true) return
        checkPermission(REQUIRED_PERMISSIONS_DELETE, REQUEST_CODE_DELETE_PERMISSIONS) {
            val uri = intent.videoUri
            if (uri != null) {
                FileUtils.deleteFile(this, uri)
                // The caller learns of the deletion through a RESULT_DELETED boolean extra
                // together with RESULT_OK.
                val data = Intent()
                data.putExtra(
                    RESULT_DELETED,
                    true
                )
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    private fun deleteInternalVideoFile() {
        val uri = intent.videoUri
        // The internal copy is removed quietly; a failed delete only skips the log line.
        if (uri != null && FileUtils.deleteFile(this, uri)) {
            debug("File deleted: $uri")
        }
    }

    private fun finishWithResult(result: Int) {
        val data = Intent()
        // Uses the same "mediaItem" key as the launch extras, so the caller can read it back with
        // the mediaItem extension property.
        data.putExtra("mediaItem", intent.mediaItem as? Serializable)
        setResult(result, data)
        finish()
    }

    private fun exitWithoutSending() {
        // Only saveable captures are treated as the app's own temporary files; intents without
        // canSave keep their file.
        if (intent.canSave == true) {
            deleteInternalVideoFile()
        }

        // A caller waiting for a result gets RESULT_CANCELED with the media item before the screen
        // navigates up.
        if (callingActivity != null) {
            finishWithResult(Activity.RESULT_CANCELED)
        }

        navigateUp()
    }

    private fun openMediaUploadFlow() {
        Tracker.mediaSendButtonTapped()

        // A local uri takes priority over a media item, which matches the order prepareVideoPlayer
        // uses to pick its source.
        val params = when {
            intent.videoUri != null -> MediaUploadParams.UriItems(
                intent.videoUri!!,
                intent.mediaPreAnnotations,
                ViewOrigin.MEDIA_PREVIEW
            )
            intent.mediaItem != null -> MediaUploadParams.MediaItem(
                intent.mediaItem!!.id,
                intent.mediaPreAnnotations,
                ViewOrigin.MEDIA_PREVIEW
            )
            else -> null
        }

        // REQUEST_CODE_MEDIA_UPLOAD routes the upload screen's answer back to onActivityResult.
        MediaUploadActivity.start(
            orFirst(),
            params!!,
            REQUEST_CODE_MEDIA_UPLOAD
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful upload is passed on; a cancelled upload leaves this preview open.
        if (requestCode == REQUEST_CODE_MEDIA_UPLOAD && resultCode == Activity.RESULT_OK) {
            // This local value hides the activity's own intent and becomes the result data, with
            // RESULT_UPLOADED set to true.
            val intent = Intent()
            intent.putExtra(RESULT_UPLOADED, true)
            setResult(Activity.RESULT_OK, intent)
            navigateUp()
        }
    }
    //endregion

    //region Play video
    //----------------------------------------------------------------------------------------

    private fun prepareVideoPlayer() {
        // REPEAT_MODE_ALL loops the single clip for as long as the preview is shown.
        val exoPlayer = SimpleExoPlayer.Builder(this).build()
            .apply {
                repeatMode = Player.REPEAT_MODE_ALL
            }
        // The activity keeps no player field: release(), stopPlayback() and updateLengthText() all
        // find this player through the PlayerView.
        findViewById<PlayerView>(R.id.player_view)?.player = exoPlayer

        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, "Fieldcam")
        )

        // A local uri plays as a progressive file and a media item URL plays as an HLS stream.
        // With neither, the player is never prepared and an error toast appears.
        val videoSource = if (intent.videoUri != null) {
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(ExoMediaItem.fromUri(intent.videoUri!!))
        } else if (intent.mediaItem?.url != null) {
            val httpFactory = DefaultHlsExtractorFactory()
            // Chunkless preparation lets the HLS source prepare from the playlist alone, without
            // loading media segments first.
            HlsMediaSource.Factory(dataSourceFactory)
                .setAllowChunklessPreparation(true)
                .setExtractorFactory(httpFactory)
                .createMediaSource(ExoMediaItem.fromUri(Uri.parse(intent.mediaItem?.url)))
        } else null

        if (videoSource != null) {
            exoPlayer.setMediaSource(videoSource)
            exoPlayer.prepare()
        } else {
            R.string.error_unknown_message.toast()
        }

        // The same eventListener instance is added to each new player, so the label logic follows
        // every rebuild.
        exoPlayer.addListener(eventListener)
    }

    private fun release() {
        // All three steps go through the PlayerView, so with no player attached each one does
        // nothing; clearing the view's player leaves later lookups with null.
        findViewById<PlayerView>(R.id.player_view)?.player?.release()
        findViewById<PlayerView>(R.id.player_view)?.player?.removeListener(eventListener)
        findViewById<PlayerView>(R.id.player_view)?.player = null
    }

    private fun saveVideoToCameraRoll() {
        // Saving is refused for intents without canSave, even if this method is reached.
        if (intent.canSave != true) {
            return
        }

        // toFile() accepts only file-scheme uris, so saving works only for captures stored as
        // plain files.
        val file = intent.videoUri?.toFile()

        val uri = file?.let {
            debug("CapturePreviewActivity.saveVideoToCameraRoll(): [${it.path}]")

            // Create file name
            val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH)
            val date = Calendar.getInstance().time

            // A timestamp down to the second gives different names to saves made at least a second
            // apart; Locale.ENGLISH keeps the digits ASCII whatever the device locale.
            val fileName = "Fieldcam-capture-${dateFormat.format(date)}.mp4"
            val title = R.string.app_name.stringRes(this)

            // Add to camera roll
            FileUtils.addVideoToSharedMedia(
                context = this,
                file = it,
                videoName = fileName
            )
        }

        // uri is null either when there was no file or when addVideoToSharedMedia returned null,
        // and both cases report the same error.
        if (uri != null) {
            setFileAsSaved(uri)
        } else {
            NullPointerException("intent.videoFile was null").handle()

            TToast.execute(UiApp.app, R.string.error_unknown_message)
        }
    }

    private fun setFileAsSaved(uri: Uri) {
        debug("Saved to\n\npath:\n${uri.path}\n\nURI:\n$uri")
        // fileSaved is what lets onBackPressed skip the discard dialog.
        fileSaved = true

        // The save button is disabled and dimmed, so this screen cannot add the video to the
        // gallery a second time.
        findViewById<FloatingActionButton>(R.id.fab_save).isEnabled = false
        findViewById<FloatingActionButton>(R.id.fab_save).alpha = 0.5f
        findViewById<TextView>(R.id.text_view_save_button_text).setTextRes(R.string.capture_saved_tooltip)
        findViewById<TextView>(R.id.text_view_save_button_text).alpha = 0.5f

        showSavedTooltip()
    }

    private fun stopPlayback() {
        val player = findViewById<PlayerView>(R.id.player_view)?.player
        if (player != null && player.isPlaying) {
            player.stop()
        }
    }

    private fun updateLengthText() {
        val exoPlayer = findViewById<PlayerView>(R.id.player_view)?.player ?: return
        // Splits the duration into whole minutes and leftover seconds. For example, 125000 ms
        // gives 2 minutes and 125 − 120 = 5 seconds, shown as "02:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(exoPlayer.duration)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(exoPlayer.duration) -
            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(exoPlayer.duration))
        val format = "%02d:%02d"
        val roundedMinutes = format.format(minutes, seconds)
        // The formatted time fills the "length" placeholder of the localized string.
        findViewById<TextView>(R.id.text_view_length)?.text =
            UiApp.getLocalizedString(R.string.capture_preview_length, "length" to roundedMinutes)
    }

    //endregion

    //region Dialogs
    //--------------------------------------------------------------------------------

    private fun showDeleteVideoDialog() {
        // Confirming runs deleteFile. The cancel button calls cancel(), which fires the cancel
        // listener just as back or outside taps do, so every way of declining is tracked as false.
        currentDialog = AlertDialog.Builder(this, R.style.AlertDialogThemeLight)
            .setTitle(R.string.delete_video_alert_title)
            .setMessage(R.string.delete_video_alert_message)
            .setPositiveButton(R.string.utility_delete) { _, _ ->
                Tracker.deleteVideoTapped(true)
                deleteFile()
            }
            .setNeutralButton(R.string.utility_cancel) { di, _ -> di.cancel() }
            .setOnCancelListener { Tracker.deleteVideoTapped(false) }
            .show()
    }

    private fun showUnsavedChangesDialog() {
        // Discard goes through exitWithoutSending, which also deletes a saveable capture's
        // internal file.
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogThemeLight)
            .setTitle(R.string.capture_preview_dialog_title)
            .setMessage(R.string.capture_preview_dialog_subtitle)
            .setNeutralButton(R.string.utility_cancel) { di, _ -> di.dismiss() }
            .setPositiveButton(R.string.utility_discard) { di, _ ->
                di.dismiss()
                exitWithoutSending()
            }
            .create()
        currentDialog = dialog
        dialog.show()
        // AlertDialog buttons exist only once the dialog has been shown, so the colours are set
        // after show().
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.BLACK)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
    }

    //endregion

    private fun showSavedTooltip() {
        // Show tooltip anchored to the save button
        findViewById<FloatingActionButton>(R.id.fab_save)?.apply {
            val textRes = R.string.capture_saved_tooltip
            val gravity = Tooltip.Gravity.TOP
            val view = this

            val tooltip = Tooltip.Builder(view.context)
                .apply {
                    styleId(R.style.TooltipStyle)
                    typeface(Typeface.DEFAULT_BOLD)
                    arrow(true)
                    // Any touch closes the tooltip and still passes through to the views below it.
                    closePolicy(ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME)
                    overlay(false)
                    // The tooltip points at the save button with no offset.
                    anchor(view, 0, 0, true)
                    text(textRes)
                }.create()

            // Showing is deferred with post and skipped when the button has no window token,
            // because a popup needs an attached window.
            post {
                // Mark as seen when shown
                val id: String? = null
                tooltip.doOnHidden { }
                if (id != null) {
                    tooltip.doOnShown {
                        Once.markDone(id)
                    }
                }
                if (windowToken != null) {
                    tooltip.show(view, gravity, false)
                }
            }
        }
    }

    private fun debug(message: String) {
        TLog.d(message)
    }

    companion object {
        /**
         * Request code for the upload screen, checked in onActivityResult.
         */
        const val REQUEST_CODE_MEDIA_UPLOAD = 2
        /**
         * Boolean result extra set after a successful upload.
         */
        const val RESULT_UPLOADED = "RESULT_UPLOADED"

        /**
         * Request codes that checkPermission registers its callbacks under.
         */
        const val REQUEST_CODE_SAVE_PERMISSIONS = 1
        const val REQUEST_CODE_DELETE_PERMISSIONS = 2
        const val REQUEST_CODE_PLAY_PERMISSIONS = 3

        /**
         * Boolean result extra set after the video file is deleted.
         */
        const val RESULT_DELETED = "RESULT_DELETED"
        private const val EXTRA_CAPTURE_SOURCE = "EXTRA_CAPTURE_SOURCE"

        @JvmStatic
        fun intent(
            context: Context,
            uri: Uri? = null,
            mediaItem: MediaItem? = null,
            canSave: Boolean = false,
            canDelete: Boolean = false,
            mediaPreAnnotations: MediaPreAnnotations? = null,
            openUploadOnNext: Boolean = true,
            source: Origin,
            captureSource: Origin? = null
        ) = Intent(context, CapturePreviewActivity::class.java).apply {
            // uri and mediaItem are written only when non-null, while the flags are always
            // written. Every key here must match the delegate keys below, because the extension
            // properties read these exact strings.
            uri?.let { putExtra("uri", it) }
            mediaItem?.let { putExtra("mediaItem", it as Serializable) }
            putExtra(EXTRA_CAN_SAVE, canSave)
            putExtra(EXTRA_CAN_DELETE, canDelete)
            putExtra("media_pre_annotations", mediaPreAnnotations as Serializable?)
            putExtra(OPEN_UPLOAD_ON_NEXT, openUploadOnNext)
            putExtra("source", source)
            putExtra(EXTRA_CAPTURE_SOURCE, captureSource)
        }

        /**
         * The context comes from the Activity when one is present, otherwise from the Fragment;
         * from.start then launches with requestCode.
         */
        @JvmStatic
        fun startActivityForResult(
            from: OrPair<Activity, Fragment>,
            uri: Uri? = null,
            mediaItem: MediaItem? = null,
            canSave: Boolean = false,
            canDelete: Boolean = false,
            mediaPreAnnotations: MediaPreAnnotations? = null,
            openUploadOnNext: Boolean,
            requestCode: Int,
            source: Origin
        ) = from.start(
            intent(
                context = from.first ?: from.orSecond.requireContext(),
                uri = uri,
                mediaItem = mediaItem,
                canSave = canSave,
                canDelete = canDelete,
                mediaPreAnnotations = mediaPreAnnotations,
                openUploadOnNext = openUploadOnNext,
                source = source
            ),
            requestCode
        )

        /**
         * Constants
         */
        val REQUIRED_PERMISSIONS_SAVE =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Below Q, writing into shared storage needs WRITE_EXTERNAL_STORAGE; from Q on,
                // null makes checkPermission run the action directly.
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                null
            }
        val REQUIRED_PERMISSIONS_DELETE =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Deleting follows the same rule as saving: write permission below Q, nothing from
                // Q on.
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                null // We don't need any permissions
            }
        val REQUIRED_PERMISSIONS_PLAY =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                null // We don't need any permissions
            }

        /**
         * Intent extras
         */
        private const val EXTRA_CAN_SAVE = "EXTRA_CAN_SAVE"
        private const val EXTRA_CAN_DELETE = "EXTRA_CAN_DELETE"
        /**
         * The stored key string is "RETURN_RESULT_ON_NEXT"; writer and reader both use this
         * constant, so they stay in step.
         */
        private const val OPEN_UPLOAD_ON_NEXT = "RETURN_RESULT_ON_NEXT"

        /**
         * Intent delegates
         */
        private val videoUriDelegate = IntentExtraParcelable<Uri?>("uri")
        /**
         * Each delegate is built from its key alone, and intent() writes the same key strings.
         */
        private val mediaItemDelegate = IntentExtraSerializable<MediaItem?>("mediaItem")
        private val canSaveDelegate = IntentExtraBoolean(EXTRA_CAN_SAVE)
        private val canDeleteDelegate = IntentExtraBoolean(EXTRA_CAN_DELETE)
        private val openUploadOnNextDelegate = IntentExtraBoolean(OPEN_UPLOAD_ON_NEXT)
        private val mediaPreAnnotationsDelegate = IntentExtraParcelable<MediaPreAnnotations?>(
            "media_pre_annotations"
        )
        private val sourceDelegate = IntentExtraParcelable<Origin?>("source")

        /**
         * Intent extension properties
         */
        var Intent.videoUri: Uri? by videoUriDelegate
        /**
         * The var properties also let code write extras; mediaPreAnnotations and source can only
         * be read.
         */
        var Intent.mediaItem: MediaItem? by mediaItemDelegate
        /**
         * The flags are typed Boolean?, and every reader in this class folds null to false with ?:
         * false or == true.
         */
        var Intent.canSave: Boolean? by canSaveDelegate
        var Intent.canDelete: Boolean? by canDeleteDelegate
        var Intent.openUploadOnNext: Boolean? by openUploadOnNextDelegate
        val Intent.mediaPreAnnotations: MediaPreAnnotations? by mediaPreAnnotationsDelegate
        val Intent.source by sourceDelegate
    }
}
