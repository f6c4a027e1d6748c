/*
 * Runnable that CaptureOptionsResolver builds and queues through the control's d field. When run,
 * it hands the stored future completer to the control's b method, on whichever thread executes it.
 */
package camera.control.async;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterRunnable implements Runnable {
    public final CallbackToFutureAdapter.Completer completer;
    public final int mode;
    public final Camera2CameraControl control;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        CallbackToFutureAdapter.Completer completer = this.completer;
        Camera2CameraControl camera2CameraControl = this.control;
        // Mode 0 and every other value reach the same b call, so what run does does not depend on
        // mode.
        switch (i) {
            case 0:
                camera2CameraControl.b(completer);
                return;
            default:
                camera2CameraControl.b(completer);
                return;
        }
    }

    public CompleterRunnable(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int i) {
        this.mode = i;
        this.control = camera2CameraControl;
        this.completer = completer;
    }
}
