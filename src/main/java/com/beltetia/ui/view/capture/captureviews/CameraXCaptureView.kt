/*
 * Shows a back-camera CameraX preview and records video to a temporary file, reporting each step
 * through captureStatus. Call init first: it stores both callbacks, watches pause and resume,
 * enables pinch zoom, and asks for the camera provider. When the provider is ready, setupCamera
 * posts a bind of the preview and the Recorder-backed video use case to the Context, which must be
 * a LifecycleOwner. startRecording writes to a new temp file, and its Finalize event either hands
 * the file to onFileSaved or deletes it after an abort. Every status change is logged and sent to
 * the listener.
 */
package com.beltetia.ui.view.capture.captureviews

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.ScaleGestureDetector
import android.view.Surface
import android.widget.FrameLayout
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.common.util.concurrent.ListenableFuture
import com.beltetia.lib.extension.android.getMainExecutorCompat
import com.beltetia.lib.util.FileUtils
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.utils.TLog
import java.io.File

class CameraXCaptureView : FrameLayout {

    private val previewView = PreviewView(context)
    private val cameraSelector =
        CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null

    lateinit var captureStatusListener: (CaptureStatus) -> Unit
    private lateinit var onFileSaved: (File) -> Unit
    /**
     * The setter reads the lateinit captureStatusListener, so any status change made before init
     * assigns it would throw.
     */
    var captureStatus: CaptureStatus = CaptureStatus.NotInitiated
        private set(value) {
            field = value
            with(StringBuilder()) {
                append("CaptureStatus changed: status:$captureStatus")
                value.let {
                    if (it is CaptureStatus.Error) {
                        it.code?.let { code -> append(", resultCode:$code") }
                        it.exception?.let { exception -> append(", exception:${exception.message}") }
                    }
                }
                val capturedString = toString()
                debug(capturedString)
            }
            // The listener is always notified on the main thread
            val notifyListener = { captureStatusListener(value) }
            if (Looper.getMainLooper().isCurrentThread) {
                notifyListener()
            } else {
                // The posted call reports this value, even if the status changes before it runs.
                post { notifyListener() }
            }
        }

    private fun buildPreview(): Preview {
        return Preview.Builder().setTargetRotation(Surface.ROTATION_0)
            .setTargetAspectRatio(ASPECT_RATIO).build()
    }

    private fun setCameraStateAsReady() {
        // Leaves the status unchanged while no camera is bound. The equality check means repeated
        // resumes notify the listener only once.
        with(camera ?: return) {
            if (captureStatus == CaptureStatus.CameraReady) {
                return
            }
            captureStatus = CaptureStatus.CameraReady
        }
    }

    /**
     * Built only inside the posted setup runnable, so startRecording before that fails in its
     * catch block, and stopRecording checks isInitialized.
     */
    private lateinit var videoCapture: VideoCapture<Recorder>
    private var recording: Recording? = null

    @SuppressLint("RestrictedApi")
    private fun buildVideoCapture() {
        // camera-video's Recorder takes the place of the core VideoCapture: it picks the 720p
        // (VIDEO_WIDTH x VIDEO_HEIGHT) quality itself, and the microphone is enabled per recording
        // (withAudioEnabled).
        val recorder = Recorder.Builder().setQualitySelector(QualitySelector.from(Quality.HD)).build()
        videoCapture = VideoCapture.Builder(recorder).apply {
            setTargetRotation(Surface.ROTATION_0)
        }.build()
    }


    constructor(context: Context) : super(context) {
        addView(previewView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(previewView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        addView(previewView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpPinchToZoom() {
        val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                camera?.let {
                    // The pinch factor multiplies the current ratio: a zoom of 2.0 with a scale
                    // factor of 1.1 requests 2.2.
                    val currentZoomRatio = it.cameraInfo.zoomState.value?.zoomRatio ?: 0f
                    it.cameraControl.setZoomRatio(currentZoomRatio * detector.scaleFactor)

                    return true
                }
                return false
            }
        }
        val detector = ScaleGestureDetector(context, listener)
        // Returns true for every event, so this view consumes all touches it receives.
        setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            true
        }
    }

    @SuppressLint("RestrictedApi")
    private fun setupCamera(processCameraProvider: ProcessCameraProvider) {
        cameraProvider = processCameraProvider
        captureStatus = CaptureStatus.CameraSetup
        // The bind is posted to the view's queue, so it runs later on the main thread, after
        // setupCamera has returned with status CameraSetup.
        val runnable = {
            val preview = buildPreview()
            buildVideoCapture()
            // Unbind use cases before rebinding
            processCameraProvider.unbindAll()
            try {
                // Uses the view's Context as the lifecycle owner, not the owner passed to init.
                camera = processCameraProvider.bindToLifecycle(
                    context as LifecycleOwner,
                    cameraSelector,
                    preview, videoCapture
                )
                previewView.implementationMode = PreviewView.ImplementationMode.PERFORMANCE
                previewView.scaleType = PreviewView.ScaleType.FILL_CENTER

                preview.setSurfaceProvider(previewView.surfaceProvider)

            } catch (exception: Exception) {
                // Setup still reaches setCameraStateAsReady after a failure, but that method
                // returns early if no camera was ever bound.
                exception.handle()
            }
            setCameraStateAsReady()
        }
        post { runnable() }
    }


    @SuppressLint("RestrictedApi")
    fun abortRecording() {
        // Set before stopping, so the Finalize callback sees RecordingAborted and deletes the
        // file. stopRecording then keeps this status, because isRecording is false, and it returns
        // false.
        captureStatus = CaptureStatus.RecordingAborted
        stopRecording()
    }

    fun init(
        lifecycleOwner: LifecycleOwner,
        onFileSaved: (File) -> Unit,
        statusListener: (CaptureStatus) -> Unit
    ) {
        captureStatusListener = statusListener
        this.onFileSaved = onFileSaved

        // Each pause aborts any recording. Each resume marks the camera ready again, but only once
        // a camera has been bound.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                debug("CameraXCaptureView.onPause(): []")
                abortRecording()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                debug("CameraXCaptureView.onResume(): []")
                setCameraStateAsReady()
            }
        })

        setUpPinchToZoom()

        val futureCameraProvider: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(context)
        futureCameraProvider.addListener(Runnable { setupCamera(futureCameraProvider.get()) }, context.getMainExecutorCompat())
        // Set right away, while CameraSetup and CameraReady come later from the provider callback
        // and the posted bind.
        captureStatus = CaptureStatus.Initiated
    }

    @SuppressLint("RestrictedApi", "MissingPermission")
    fun startRecording() {
        val videoFile = FileUtils.newTempVideoFile(context)
        val outputFileOptions = FileOutputOptions.Builder(videoFile).build()
        // Finalize results are passed to one of these two handlers by the event lambda below.
        val callback = object {
                fun onVideoSaved(outputFileResults: VideoRecordEvent.Finalize) {
                    // Rebuilds a File from the path of the output URI that the Recorder reports.
                    val file = File(outputFileResults.outputResults.outputUri.path.toString())
                    // Runs on the main executor, so status reads and writes stay on the main
                    // thread.
                    if (captureStatus is CaptureStatus.RecordingAborted) {
                        file.delete()
                        return
                    }
                    captureStatus = CaptureStatus.RecordingSaved
                    onFileSaved(file)
                }

                fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                    captureStatus = CaptureStatus.OnSaveError(videoCaptureError, cause)
                }
        }
        try {
            // Only Finalize events are acted on, and they are delivered on the main executor. Any
            // exception from prepare or start, including an unbuilt videoCapture, is shown to the
            // user and turns into an abort.
            recording = videoCapture.output.prepareRecording(context, outputFileOptions)
                .withAudioEnabled()
                .start(context.getMainExecutorCompat()) { event ->
                    if (event is VideoRecordEvent.Finalize) {
                        if (event.hasError()) {
                            callback.onError(event.error, event.cause?.message.orEmpty(), event.cause)
                        } else {
                            callback.onVideoSaved(event)
                        }
                    }
                }
            // Set only after start returns, so a failed start never reports Recording.
            captureStatus = CaptureStatus.Recording
        } catch (e: Exception) {
            e.handleAndDisplay()
            abortRecording()
        }
    }

    @SuppressLint("RestrictedApi")
    fun stopRecording(): Boolean {
        // Compares by order. Anything before Recording, such as CameraReady (3 < 4), and any Error
        // (-1) returns false right away.
        if (captureStatus < CaptureStatus.Recording) return false
        // Only a live recording moves to StopRecording. Aborted, saved or torn-down states keep
        // their status.
        if (isRecording) {
            captureStatus = CaptureStatus.StopRecording
        }
        if (!this::videoCapture.isInitialized) return false

        // Stopping leads to a Finalize event, which later sets RecordingSaved or OnSaveError.
        recording?.stop()
        recording = null

        // True only when this call stopped a recording that was running normally.
        return captureStatus == CaptureStatus.StopRecording
    }

    @SuppressLint("RestrictedApi")
    fun tearDownCamera() {
        camera = null
        // Unbinds every use case and shuts the provider down. The status still becomes
        // CameraTearedDown when no provider was ever obtained.
        cameraProvider?.let {
            it.unbindAll()
            it.shutdownAsync()
            cameraProvider = null
        }
        captureStatus = CaptureStatus.CameraTearedDown
    }

    private fun debug(message: String) {
        TLog.d(message)
    }

    /**
     * True for every state from Initiated on, including CameraTearedDown (100). False for
     * NotInitiated and for any Error (-1).
     */
    val isInitiated: Boolean get() = captureStatus >= CaptureStatus.Initiated

    val isRecording: Boolean get() = captureStatus is CaptureStatus.Recording

    companion object {
        /**
         * Used as the target aspect ratio of the preview.
         */
        const val ASPECT_RATIO = AspectRatio.RATIO_16_9

        // 720p video for end size
        const val VIDEO_HEIGHT = 1280
        const val VIDEO_WIDTH = 720
    }
}
