/*
 * Holds a camera control and a CallbackToFutureAdapter completer so that run() hands both to one
 * of three static Camera2CameraControl methods, picked by kind; nothing else is computed here.
 */
package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

// Runs one of the camera control's completer callbacks, chosen by kind.
public final class CameraCompleterRunnable implements Runnable {
    public final int kind;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraCompleterRunnable(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer, int kind) {
        this.kind = kind;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 select fixed branches, and every other value, negatives included, reaches
        // the third.
        switch (this.kind) {
            case 0:
                Camera2CameraControl.c(this.control, this.completer);
                return;
            case 1:
                Camera2CameraControl.a(this.control, this.completer);
                return;
            default:
                Camera2CameraControl.b(this.control, this.completer);
                return;
        }
    }
}
