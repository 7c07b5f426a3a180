// Camera stand-in (part of the device, which Robolectric doesn't hold: it has no camera HAL and no video encoder):
// Robolectric shadows of the served CameraX members that the capture screen calls to reach the camera. The device
// has one back camera; binding a back-camera selector gives it, any other lens is missing as on such a device. A
// recording started on it captures until it is stopped, then writes its file (an MP4 of no frame: the stand-in
// sees no picture) and reports Finalize with the file's Uri to the recording's listener, as CameraX's Recorder
// does. A test puts [shadows] in its @Config.
package com.beltetia.stubs.device

import android.net.Uri
import android.os.SystemClock
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.core.impl.CameraConfig
import androidx.camera.core.impl.utils.CloseGuardHelper
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.AudioStats
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.OutputOptions
import androidx.camera.video.OutputResults
import androidx.camera.video.PendingRecording
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.RecordingStats
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

object CameraStandIn {

    val shadows = arrayOf(CameraProvider::class, PendingRecordingStart::class, RecordingStop::class)

    /** The device's back camera. Zoom (pinch) isn't part of the stand-in. */
    object BackCamera : Camera {
        override fun getCameraControl(): CameraControl = throw UnsupportedOperationException("the stand-in camera has no zoom")
        override fun getCameraInfo(): CameraInfo = throw UnsupportedOperationException("the stand-in camera has no zoom")
        override fun getExtendedConfig(): CameraConfig = throw UnsupportedOperationException("no extended config")
    }

    @Implements(value = ProcessCameraProvider::class, isInAndroidSdk = false)
    class CameraProvider {
        @Implementation
        fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
            require(selector.lensFacing == CameraSelector.LENS_FACING_BACK) { "No available camera can be found" }
            return BackCamera
        }
    }

    @Implements(value = PendingRecording::class, isInAndroidSdk = false)
    class PendingRecordingStart {
        @RealObject lateinit var pending: PendingRecording

        @Implementation
        fun start(executor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
            val recording = ReflectionHelpers.callConstructor(Recording::class.java,
                ClassParameter.from(Recorder::class.java, pending.get<Recorder>("getRecorder")), ClassParameter.from(Long::class.java, ids++),
                ClassParameter.from(OutputOptions::class.java, pending.get<OutputOptions>("getOutputOptions")),
                ClassParameter.from(Boolean::class.java, false), ClassParameter.from(Boolean::class.java, false))
            Shadow.extract<RecordingStop>(recording).started(pending, executor, listener)
            return recording
        }
    }

    @Implements(value = Recording::class, isInAndroidSdk = false)
    class RecordingStop {
        @RealObject lateinit var recording: Recording
        private var pending: PendingRecording? = null
        private var executor: Executor? = null
        private var listener: Consumer<VideoRecordEvent>? = null
        private var startedAt = 0L

        fun started(pending: PendingRecording, executor: Executor, listener: Consumer<VideoRecordEvent>) {
            this.pending = pending
            this.executor = executor
            this.listener = listener
            startedAt = SystemClock.elapsedRealtimeNanos()
        }

        @Implementation
        fun stop() {
            val pending = pending ?: return
            this.pending = null
            // closed as Recording.stop closes it
            ReflectionHelpers.getField<AtomicBoolean>(recording, "mIsClosed").set(true)
            ReflectionHelpers.getField<CloseGuardHelper>(recording, "mCloseGuard").close()
            val options = pending.get<OutputOptions>("getOutputOptions") as FileOutputOptions
            // an ISO base media file of its file type box alone
            options.file.writeBytes(byteArrayOf(0, 0, 0, 16) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0))
            val audio = ReflectionHelpers.callStaticMethod<AudioStats>(AudioStats::class.java, "of",
                ClassParameter.from(Int::class.java, if (pending.get<Boolean>("isAudioEnabled")) AudioStats.AUDIO_STATE_ACTIVE else AudioStats.AUDIO_STATE_DISABLED),
                ClassParameter.from(Throwable::class.java, null), ClassParameter.from(Double::class.java, 0.0),
                ClassParameter.from(Long::class.java, 0L))
            val stats = ReflectionHelpers.callStaticMethod<RecordingStats>(RecordingStats::class.java, "of",
                ClassParameter.from(Long::class.java, SystemClock.elapsedRealtimeNanos() - startedAt),
                ClassParameter.from(Long::class.java, options.file.length()), ClassParameter.from(AudioStats::class.java, audio))
            val results = ReflectionHelpers.callStaticMethod<OutputResults>(OutputResults::class.java, "of",
                ClassParameter.from(Uri::class.java, Uri.fromFile(options.file)))
            val event = ReflectionHelpers.callStaticMethod<VideoRecordEvent>(VideoRecordEvent::class.java, "finalize",
                ClassParameter.from(OutputOptions::class.java, options), ClassParameter.from(RecordingStats::class.java, stats),
                ClassParameter.from(OutputResults::class.java, results))
            val listener = listener!!
            executor!!.execute { listener.accept(event) }
        }
    }

    private var ids = 1L

    /** The pending recording's own getters, which CameraX keeps to its library group. */
    private fun <T> PendingRecording.get(getter: String): T = ReflectionHelpers.callInstanceMethod(this, getter)
}
