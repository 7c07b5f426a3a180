/*
 * Runs a video capture screen that gets camera and microphone permission, shows a one-time
 * tutorial, then inflates a camera view that starts recording on its own shortly after the camera
 * reports ready. Control runs onStart → showExplainerDialog → init → initViews and
 * requestPermissions → onPermissionsGranted, which shows tooltips, inflates the camera stub and
 * wires a CameraXCaptureView to a VideoFileSaver. Touching the record button stops the recording,
 * and the saved file opens CapturePreviewActivity. An upload reported back from that preview
 * finishes this screen. The pending auto-start runnable is the shared state: CameraReady creates
 * it, and stopRecording, abort and onDestroy cancel it.
 */
package com.beltetia.ui.view.capture

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.view.MotionEvent
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import android.view.ViewStub
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat

import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.lib.android.PermissionResults
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.showFade
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.dp
import com.beltetia.lib.orFirst
import com.beltetia.lib.util.FileUtils
import com.beltetia.lib.util.SaveStatus
import com.beltetia.lib.util.VideoFileSaver
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.data.IntentExtraString
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.captureBackTapped
import com.beltetia.ui.captureButtonTapped
import com.beltetia.ui.captureShown
import com.beltetia.ui.closeCaptureMode
import com.beltetia.ui.extension.displayMessage
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.extension.isDeeplink
import com.beltetia.ui.mediaDraftsTapped
import com.beltetia.ui.permissionsCameraTapped
import com.beltetia.ui.permissionsMicrophoneTapped
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.capture.captureviews.CameraXCaptureView
import com.beltetia.ui.view.capture.captureviews.CaptureStatus
import com.beltetia.ui.view.drafts.DraftsActivity
import com.beltetia.ui.view.drafts.DraftsParams
import com.beltetia.ui.view.media.upload.MediaPreAnnotations
import com.beltetia.utils.TLog

import dagger.hilt.android.AndroidEntryPoint

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

import java.io.File

import jonathanfinerty.once.Once

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Opened from the deep link path below as well as from intent(); the user_slug query value is read
 * back through Intent.preTaggedUserSlug.
 */
@AndroidEntryPoint
@AppDeepLink(value = ["/capture?match_slug={match_slug}&user_slug={user_slug}"])
class CaptureActivity : Hilt_CaptureActivity(R.layout.activity_capture), CoroutineScope by MainScope() {

    /**
     * Kept so onDestroy can dismiss an open error dialog; the dialog's dismiss listener resets it
     * to null.
     */
    private var currentDialog: AlertDialog? = null
    /**
     * Null when this tooltip was already shown once; otherwise kept so onStop can dismiss it.
     */
    private var alreadyRecordingTooltip: Tooltip? = null
    internal var tapToSaveTooltip: Tooltip? = null
    /**
     * The delayed start posted on the camera view's handler; it is non-null only between
     * CameraReady and the moment the task runs or is cancelled.
     */
    private var startRecordingRunnable: Runnable? = null

    /**
     * Cancelling first stops a pending delayed start from beginning a new recording after the
     * abort.
     */
    private fun abort() {
        // Cancels the scheduled recording
        cancelScheduledRecording()
        findViewById<CameraXCaptureView>(R.id.camera_view)?.abortRecording()
    }

    private fun cancelScheduledRecording() {
        startRecordingRunnable?.let {
            // Removes the task from the same handler it was posted on; the field is cleared even
            // when the view or handler is missing.
            findViewById<CameraXCaptureView>(R.id.camera_view)?.handler?.removeCallbacks(it)
            startRecordingRunnable = null
        }
    }

    /**
     * Views are reset before permissions are requested, because a request that is already granted
     * calls onPermissionsGranted at once and shows the capture group.
     */
    private fun init() {
        initViews()
        requestPermissions()

        Tracker.captureShown(source)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // The permission prompts stay hidden unless onPermissionsDenied shows them.
        findViewById<Group>(R.id.group_permissions).gone()

        // Tapping either permission label asks again, which lets the user retry after a denial.
        arrayOf<View>(
            findViewById<AppCompatTextView>(R.id.text_permission_camera),
            findViewById<AppCompatTextView>(R.id.text_permission_mic)
        ).onClick {
            requestPermissions()
        }

        findViewById<Group>(R.id.group_indicator).invisible()

        // The record button stays disabled until the camera reports CaptureStatus.Recording.
        setCaptureButtonEnabled(false)

        (findViewById<AppCompatImageButton>(R.id.image_button_close).layoutParams as ConstraintLayout.LayoutParams).apply {
            // The close button is pushed down by the status bar height only when the bar is
            // translucent, so it is not drawn under it.
            topMargin = 8.dp + if (ScreenParameters.isStatusBarTransulent) ScreenParameters.getStatusbarHeight(this@CaptureActivity) else 0
        }

        findViewById<AppCompatImageButton>(R.id.image_button_close).onClick {
            Tracker.captureBackTapped()
            abort()
            navigateUp()
        }

        findViewById<ImageButton>(R.id.image_button_gallery).onClick {
            openGallery()
        }
        // Reacts on ACTION_DOWN rather than on release and consumes the gesture; Android does not
        // call a touch listener while the view is disabled, so touches before recording are
        // ignored.
        findViewById<ImageButton>(R.id.image_button_record).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                captureCurrentVideo()
                true
            } else {
                false
            }
        }
    }

    /**
     * Falls back from the explicit "source" extra to DEEPLINK when opened by a deep link, and
     * otherwise to UNKNOWN.
     */
    val source: Origin
        get() {
            return intent.source ?: if (intent.isDeeplink()) Origin.DEEPLINK else Origin.UNKNOWN
        }

    /**
     * Recording starts automatically, so the record button only ends the current take.
     */
    private fun captureCurrentVideo() {
        stopRecording()
    }

    /**
     * When both permissions are already held this goes straight on; otherwise the system dialog
     * answers in onRequestPermissionsResult.
     */
    private fun requestPermissions() {
        if (PermissionResults.checkPermissions(this, REQUIRED_PERMISSIONS)) {
            onPermissionsGranted()
        } else {
            ActivityCompat.requestPermissions(
                this,
                REQUIRED_PERMISSIONS,
                REQUEST_CODE_PERMISSIONS,
            )
        }
    }

    private fun setCaptureButtonEnabled(enabled: Boolean) {
        findViewById<ImageButton>(R.id.image_button_record).isEnabled = enabled
        findViewById<ImageButton>(R.id.image_button_record).isClickable = enabled
        // A disabled button is dimmed to 30% opacity.
        findViewById<ImageButton>(R.id.image_button_record).alpha = if (enabled) 1f else 0.3f
    }

    private fun setUIAsNotRecording() {
        setCaptureButtonEnabled(false)
        findViewById<Group>(R.id.group_indicator).invisible()
    }

    private fun setUIAsRecording() {
        setCaptureButtonEnabled(true)
        findViewById<Group>(R.id.group_indicator).visible()
        // Each Recording status starts a new pulse on the indicator.
        pulseAnimation(findViewById<ImageView>(R.id.image_view_recording_indicator)).start()
    }

    // Each tooltip is shown only once; the record button tooltip follows when the recording one hides
    private fun showTooltips() {
        val recordingIndicator: View = findViewById<TextView>(R.id.text_view_recording_indicator)
        // Once remembers the key only when the tooltip is actually shown (doOnShown), so a tooltip
        // built but never shown is offered again on a later call.
        alreadyRecordingTooltip = if (Once.beenDone(TOOLTIP_ALREADY_RECORDING)) {
            null
        } else {
            val builder = Tooltip.Builder(recordingIndicator.context)
                .styleId(R.style.TooltipStyle)
                .typeface(Typeface.DEFAULT_BOLD)
                .arrow(true)
                .closePolicy(ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME)
                .overlay(false)
            builder.anchor(recordingIndicator, 0, 0, true)
            builder.text(R.string.capture_recording_tooltip)
            val recordingTooltip = builder.create()
            // Posting waits until the anchor has been laid out before its window token is checked.
            recordingIndicator.post {
                // The record-button tooltip is created only after the recording tooltip hides,
                // which chains the two in order.
                recordingTooltip.doOnHidden {
                    val recordButton: View = findViewById<ImageButton>(R.id.image_button_record)
                    tapToSaveTooltip = if (Once.beenDone(TOOLTIP_RECORD_BUTTON)) {
                        null
                    } else {
                        val recordBuilder = Tooltip.Builder(recordButton.context)
                            .styleId(R.style.TooltipStyle)
                            .typeface(Typeface.DEFAULT_BOLD)
                            .arrow(true)
                            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME)
                            .overlay(false)
                        recordBuilder.anchor(recordButton, 0, 0, true)
                        recordBuilder.text(R.string.capture_record_button_tooltip)
                        val recordTooltip = recordBuilder.create()
                        recordButton.post {
                            recordTooltip.doOnHidden { }
                            recordTooltip.doOnShown { Once.markDone(TOOLTIP_RECORD_BUTTON) }
                            // Without a window token the anchor is not attached, so the tooltip is
                            // skipped and stays not done.
                            if (recordButton.windowToken != null) {
                                // A stopped screen shows it once it is started again.
                                lifecycleScope.launch { withStarted { recordTooltip.show(recordButton, Tooltip.Gravity.BOTTOM, false) } }
                            }
                        }
                        recordTooltip
                    }
                }
                // Marks done only on display, matching the check above.
                recordingTooltip.doOnShown { Once.markDone(TOOLTIP_ALREADY_RECORDING) }
                if (recordingIndicator.windowToken != null) {
                    recordingTooltip.show(recordingIndicator, Tooltip.Gravity.BOTTOM, false)
                }
            }
            recordingTooltip
        }
    }

    /**
     * Animates from the view's current values to alpha 0 and scale 1.1 over 500 ms, then reverses,
     * forever.
     */
    private fun pulseAnimation(target: View): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat("alpha", 0f),
            PropertyValuesHolder.ofFloat("scaleX", 1.1f),
            PropertyValuesHolder.ofFloat("scaleY", 1.1f),
        ).apply {
            duration = 500
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
    }

    /**
     * If the tutorial was shown before, the callback runs at once; otherwise it runs when the
     * tutorial dialog is dismissed.
     */
    private fun showExplainerDialog(onExplainerDismissed: () -> Unit) {
        if (CaptureTutorialDialogFragment.hasBeenShownOnce()) {
            onExplainerDismissed()
        } else {
            CaptureTutorialDialogFragment.newInstance(CaptureTutorialDialogFragment.Params(source)).apply {
                show(supportFragmentManager, CaptureTutorialDialogFragment::class.simpleName)
                // Runs the show transaction now so the fragment's dialog exists and can take the
                // dismiss listener on the next line.
                supportFragmentManager.executePendingTransactions()
                dialog?.setOnDismissListener { onExplainerDismissed() }
            }
        }
    }

    private fun openGallery() {
        // Tracking uses the raw "source" extra, which may be null, and not the source property
        // with its fallbacks.
        Tracker.mediaDraftsTapped(intent.source)
        DraftsActivity.start(
            this,
            DraftsParams(
                source = ViewOrigin.CAPTURING,
                mediaPreAnnotations = intent.preAnnotations,
            ),
        )
    }

    /**
     * Swaps the capture UI for the permission prompts and colours each prompt by its own result.
     */
    private fun onPermissionsDenied(permissions: Array<out String>, grantResults: IntArray) {
        findViewById<Group>(R.id.group_permissions).showFade()
        findViewById<Group>(R.id.group_capture).gone()
        findViewById<Group>(R.id.group_indicator).gone()

        // permissions and grantResults are parallel arrays; permissions other than camera and
        // microphone are skipped.
        permissions.forEachIndexed { index, permission ->
            val granted = grantResults[index] == PackageManager.PERMISSION_GRANTED
            when (permission) {
                Manifest.permission.CAMERA -> findViewById<AppCompatTextView>(R.id.text_permission_camera)
                Manifest.permission.RECORD_AUDIO -> findViewById<AppCompatTextView>(R.id.text_permission_mic)
                else -> null
            }?.let { onTextPermission(it, granted) }
        }
    }

    private fun onTextPermission(textView: AppCompatTextView, granted: Boolean) {
        // Granted prompts turn grey with a check icon at the start; denied ones use the negative
        // accent and show no icon.
        textView.textColorRes(if (granted) R.color.grey300 else {
            R.color.accentNegative
        })
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (granted) R.drawable.ic_check_black_24dp.drawableRes(this, R.color.grey300) else null,
            null,
            null,
            null
        )
    }

    /**
     * Can run on every onStart through init; tooltips are tried each time, but the camera is set
     * up only once.
     */
    private fun onPermissionsGranted() {
        findViewById<Group>(R.id.group_permissions).gone()
        findViewById<Group>(R.id.group_capture).visible()

        showTooltips()

        // After the first setup the camera view reports isInitiated, and its existing session is
        // kept.
        if (findViewById<CameraXCaptureView>(R.id.camera_view)?.isInitiated == true) {
            // Camera already initiated
            return
        }

        debug("startCamera()")

        findViewById<ViewStub>(R.id.stub_camera)?.let{ stub ->
            if (stub.parent != null) {
                stub.inflate()
            }
            // The camera view hands each finished recording to fileSaver.onVideoSaved, and the
            // saver reports the temp file, the processed file and its trim status back to this
            // activity.
            val fileSaver = VideoFileSaver(
                coroutineScope = lifecycleScope,
                context = this,
                onCaptureTempFileSavedListener = ::onCaptureTempFileSaved,
                processedMediaSavedListener = ::onCaptureSaved,
                saveStatusListener = ::onSaveStatusChanged
            ).apply {
                debug = true
            }
            findViewById<CameraXCaptureView>(R.id.camera_view).init(
                this,
                fileSaver::onVideoSaved,
                ::onCaptureStatusChanged,
            )
        }
    }

    /**
     * Errors are tracked with their code and exception and then return early, so the plain by-name
     * tracking at the end runs only for the other statuses.
     */
    private fun onCaptureStatusChanged(captureStatus: CaptureStatus) {
        val name = captureStatus::class.java.simpleName
        when (captureStatus) {
            is CaptureStatus.Recording -> setUIAsRecording()
            is CaptureStatus.RecordingSaved -> setLoading(false)
            is CaptureStatus.StopRecording -> setUIAsNotRecording()
            is CaptureStatus.CameraReady -> {
                // Schedules the first recording 700 ms after the camera is ready; with no handler
                // (view not attached) nothing is posted and the field stays null.
                startRecordingRunnable = findViewById<CameraXCaptureView>(R.id.camera_view)?.handler?.let { handler ->
                    Runnable {
                        // Cleared before starting so that a later cancel does not try to remove a
                        // task that already ran.
                        startRecordingRunnable = null
                        findViewById<CameraXCaptureView>(R.id.camera_view)?.startRecording()
                    }.also { handler.postDelayed(it, RECORD_DELAY_AFTER_READY) }
                }
            }
            is CaptureStatus.Error -> {
                Tracker.onCaptureStatusChanged(name, captureStatus.code, captureStatus.exception)
                onCaptureError(captureStatus.code, captureStatus.exception)
                return
            }
            else -> { }
        }
        Tracker.onCaptureStatusChanged(name)
    }

    /**
     * The loading overlay covers the trim step, from TrimStarted until TrimSuccess or an error.
     */
    private fun onSaveStatusChanged(status: SaveStatus) {
        val name = status::class.java.simpleName
        when (status) {
            is SaveStatus.TrimStarted -> setLoading(true)
            is SaveStatus.TrimSuccess -> setLoading(false)
            is SaveStatus.TrimError -> {
                Tracker.onCaptureStatusChanged(name, status.returnCode, status.exception)
                onCaptureError(status.returnCode, status.exception)
                return
            }
            else -> { }
        }
        Tracker.onCaptureStatusChanged(name)
    }

    private fun debug(message: String) {
        TLog.d(message)
    }

    private fun onCaptureError(resultCode: Int?, throwable: Throwable?) {
        setLoading(false)
        // A missing throwable is replaced by one naming the code, for example code 3 gives
        // "Unknown error. Code: 3" and a null code gives "Code: null".
        val reportError = throwable ?: RuntimeException("Unknown error. Code: $resultCode")
        reportError.handle()
        showErrorDialog(reportError)
    }

    private fun showErrorDialog(throwable: Throwable) {
        // A finishing activity cannot show a dialog, so the error goes to handleAndDisplay
        // instead.
        if (isFinishing) {
            throwable.handleAndDisplay()
        } else {
            // The dialog cannot be cancelled, and its only button closes the capture screen.
            currentDialog = AlertDialog.Builder(this, R.style.AlertDialogThemeDark)
                .setCancelable(false)
                .setTitle(R.string.error_generic_title)
                .setMessage(throwable.displayMessage)
                .setPositiveButton(R.string.utility_cancel) { _, _ -> finish() }
                .setOnDismissListener { currentDialog = null }
                .show()
        }
    }

    private fun onCaptureTempFileSaved(file: File) {
        val duration = FileUtils.getVideoFileDuration(
            this,
            Uri.fromFile(file),
        )
        // Duration is taken as milliseconds and truncated to whole seconds, so 2500 becomes 2; an
        // unknown duration is tracked as null.
        Tracker.captureButtonTapped(duration?.let { (it / 1000).toInt() })
    }

    private fun onCaptureSaved(file: File?) {
        // A null processed file is ignored, and no preview opens.
        file?.let {
            debug("Saved to: ${file.path}")
            showVideoPreview(file)
        }
    }

    private fun showVideoPreview(file: File) {
        TLog.d("CaptureActivity.showVideoPreview(): [${intent.preTaggedUserSlug}, ${intent.preAnnotations}]")
        // The result comes back in onActivityResult under RC_PREVIEW.
        CapturePreviewActivity.startActivityForResult(
            from = this.orFirst(),
            uri = Uri.fromFile(file),
            mediaPreAnnotations = intent.preAnnotations,
            openUploadOnNext = true,
            requestCode = RC_PREVIEW,
            source = ViewOrigin.CAPTURING,
        )
    }

    private fun stopRecording() {
        // Cancelling first keeps a start that has not yet run from firing after the stop.
        cancelScheduledRecording()
        debug("stopRecording()")
        // Only an explicit false closes the screen; true or null leaves it open to wait for the
        // saved file.
        if (findViewById<CameraXCaptureView>(R.id.camera_view).stopRecording() == false) {
            finish()
        }
    }

    private fun setLoading(loading: Boolean) {
        findViewById<ConstraintLayout>(R.id.frame_layout_loading_overlay).visibleGone(loading)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Capture closes only when the preview returns OK with RESULT_UPLOADED set to true;
        // returning without an upload keeps this screen open.
        if (requestCode == RC_PREVIEW && resultCode == RESULT_OK && data?.getBooleanExtra("RESULT_UPLOADED", false) == true) {
            abort()
            finish()
        }
    }

    override fun onBackPressed() {
        // Aborting before the default back handling drops the pending start and any take in
        // progress.
        abort()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The pending start is cancelled and the camera released before the activity goes away.
        cancelScheduledRecording()
        findViewById<CameraXCaptureView>(R.id.camera_view)?.tearDownCamera()
        Tracker.closeCaptureMode()
        // Dismissing here keeps the dialog's window from outliving the activity.
        currentDialog?.dismiss()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Grants are judged only by grantResults; each permission's result is then tracked
            // separately below.
            if (PermissionResults.checkPermissions(grantResults)) {
                onPermissionsGranted()
            } else {
                onPermissionsDenied(permissions, grantResults)
            }

            permissions.forEachIndexed { index, permission ->
                val granted = grantResults[index] == PackageManager.PERMISSION_GRANTED
                when (permission) {
                    Manifest.permission.CAMERA -> Tracker.permissionsCameraTapped(granted)
                    Manifest.permission.RECORD_AUDIO -> Tracker.permissionsMicrophoneTapped(granted)
                }
            }
        }
    }

    /**
     * Runs on every start, so permissions are checked again whenever the user comes back to the
     * screen.
     */
    override fun onStart() {
        super.onStart()

        showExplainerDialog {
            init()
        }
    }

    override fun onStop() {
        // Dismissing a tooltip does not mark it done unless it was already shown.
        alreadyRecordingTooltip?.dismiss()
        tapToSaveTooltip?.dismiss()
        super.onStop()
    }

    companion object {
        /**
         * Both permissions must be granted before the camera is set up.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        const val RC_PREVIEW = 4343
        /**
         * Once keys recording whether each tooltip has been displayed.
         */
        const val TOOLTIP_ALREADY_RECORDING = "TOOLTIP_ALREADY_RECORDING"
        const val TOOLTIP_RECORD_BUTTON = "TOOLTIP_RECORD_BUTTON"
        private const val REQUEST_CODE_PERMISSIONS = 10

        /**
         * Delay in milliseconds between CameraReady and the automatic start of recording.
         */
        private const val RECORD_DELAY_AFTER_READY = 700L

        /**
         * Typed accessors backed by intent extras; the keys match the ones intent() writes and the
         * user_slug deep link parameter.
         */
        var Intent.source: Origin? by IntentExtraParcelable<Origin>("source")

        var Intent.preAnnotations: MediaPreAnnotations? by IntentExtraParcelable<MediaPreAnnotations>("media_pre_annotations")

        var Intent.preTaggedUserSlug: String? by IntentExtraString("user_slug")

        /**
         * Builds the launch intent; pre-annotations are added only when present, and the cast
         * selects the Parcelable overload of putExtra.
         */
        @JvmStatic
        fun intent(
            context: Context,
            preAnnotations: MediaPreAnnotations? = null,
            source: Origin,
        ): Intent = Intent(context, CaptureActivity::class.java).apply {
            putExtra("source", source)
            if (preAnnotations != null) {
                putExtra("media_pre_annotations", preAnnotations as Parcelable)
            }
        }

        /**
         * Starts the capture screen from any Context with the intent built above.
         */
        @JvmStatic
        fun start(
            context: Context,
            preAnnotations: MediaPreAnnotations? = null,
            source: Origin,
        ) = context.startActivity(intent(context, preAnnotations, source))
    }
}
