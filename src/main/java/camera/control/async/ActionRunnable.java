package camera.control.async;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Deferred action: shows the soft keyboard for a view.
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
        switch (this.mode) {
            default:
                View view = (View) this.target;
                // With active true the insets controller is tried first. If active is false or
                // there is no controller, this falls back to InputMethodManager with
                // SHOW_IMPLICIT.
                if (this.active) {
                    WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
                    if (controller != null) {
                        controller.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }

    public ActionRunnable(int mode, Object target, boolean active) {
        this.mode = mode;
        this.target = target;
        this.active = active;
    }
}
