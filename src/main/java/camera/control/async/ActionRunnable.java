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
        int i = this.mode;
        boolean z = this.active;
        Object obj = this.target;
        switch (i) {
            default:
                View view = (View) obj;
                // With z true the insets controller is tried first. If z is false or there is no
                // controller, this falls back to InputMethodManager with flag 1 (SHOW_IMPLICIT).
                if (z) {
                    WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
                    if (controller != null) {
                        controller.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                ((InputMethodManager) ContextCompat.getSystemService(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
                return;
        }
    }

    public ActionRunnable(int i, Object obj, boolean z) {
        this.mode = i;
        this.target = obj;
        this.active = z;
    }
}
