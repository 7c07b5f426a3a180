/*
 * Gives each capture state a number so that callers can compare progress with < and >=. Errors
 * share -1 and sort below every other state, while CameraTearedDown (100) sorts above them all.
 */
package com.beltetia.ui.view.capture.captureviews

sealed class CaptureStatus(val order: Int) : Comparable<CaptureStatus> {
    override fun compareTo(other: CaptureStatus): Int {
        return order.compareTo(other.order)
    }

    object NotInitiated : CaptureStatus(0)

    object Initiated : CaptureStatus(1)
    object CameraSetup : CaptureStatus(2)
    object CameraReady : CaptureStatus(3)

    object Recording : CaptureStatus(4)
    object StopRecording : CaptureStatus(5)

    object RecordingAborted : CaptureStatus(6)

    object RecordingSaved : CaptureStatus(7)
    /**
     * Error instances compare as equal by order, but == still tells distinct instances apart.
     */
    open class Error(val code: Int?, val exception: Throwable?) : CaptureStatus(-1)
    class OnSaveError(
        resultCode: Int,
        exception: Throwable?
    ) : Error(resultCode, exception)

    object CameraTearedDown : CaptureStatus(100)
}
