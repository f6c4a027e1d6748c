package camera.control.async;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Deferred action chosen by {@code mode}: 0 toggles a camera control's active state,
 * 1 forwards the flag to an audio stream callback, anything else shows the soft keyboard for a view.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Constructor takes these in the order mode, target, active, which differs from the field
     * order here.
     */
    public final int mode;
    public final boolean active;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        boolean z = this.active;
        Object obj = this.target;
        switch (i) {
            case 0:
                Camera2CameraControl camera2CameraControl = (Camera2CameraControl) obj;
                // Nothing happens unless z differs from a, so repeating the current value is a
                // no-op.
                if (camera2CameraControl.a != z) {
                    camera2CameraControl.a = z;
                    if (z) {
                        // When turned on with b set, a b_2 task is posted to c's executor and b is
                        // cleared, so it is posted once per time b is set.
                        if (camera2CameraControl.b) {
                            Camera2CameraControlImpl camera2CameraControlImpl = camera2CameraControl.c;
                            camera2CameraControlImpl.c.execute(new androidx.camera.camera2.internal.b_2(camera2CameraControlImpl, 0));
                            camera2CameraControl.b = false;
                            return;
                        }
                        return;
                    } else if (camera2CameraControl.g != null) {
                        android.support.v4.media.a_2.Q("The camera control has became inactive.", camera2CameraControl.g);
                        camera2CameraControl.g = null;
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 1:
                ((AudioStream.AudioStreamCallback) obj).a(z);
                return;
            default:
                View view = (View) obj;
                // With z true the insets controller is tried first. If z is false or there is no
                // controller, this falls back to InputMethodManager with flag 1 (SHOW_IMPLICIT).
                if (z) {
                    WindowInsetsControllerCompat controller = ViewCompat.C(view);
                    if (controller != null) {
                        controller.d();
                        return;
                    }
                }
                ((InputMethodManager) ContextCompat.j(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
                return;
        }
    }

    public ActionRunnable(int i, Object obj, boolean z) {
        this.mode = i;
        this.target = obj;
        this.active = z;
    }
}
