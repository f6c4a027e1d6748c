/*
 * Resolver that CallbackToFutureAdapter calls once, to attach a future's completer. It queues a
 * CompleterRunnable through execute on the control's d field and returns a label that the adapter
 * uses when printing the future. Mode 0 labels the future clearCaptureRequestOptions and builds
 * the runnable with mode 1. Any other mode labels it addCaptureRequestOptions and builds the
 * runnable with mode 0.
 */
package camera.control.async;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureOptionsResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final Camera2CameraControl control;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object e(CallbackToFutureAdapter.Completer completer) {
        int i = this.mode;
        Camera2CameraControl camera2CameraControl = this.control;
        switch (i) {
            case 0:
                camera2CameraControl.d.execute(new CompleterRunnable(camera2CameraControl, completer, 1));
                return "clearCaptureRequestOptions";
            default:
                camera2CameraControl.d.execute(new CompleterRunnable(camera2CameraControl, completer, 0));
                return "addCaptureRequestOptions";
        }
    }

    public CaptureOptionsResolver(Camera2CameraControl camera2CameraControl, int i) {
        this.mode = i;
        this.control = camera2CameraControl;
    }
}
