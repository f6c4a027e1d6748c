/*
 * Binds the second share row: a HorizontalScrollView root with four buttons found by id. The
 * constructor casts the mapped slots to Button, clears the root tag and requests a rebind.
 * executeBindings only resets the dirty flag, because there are no variables or observed fields to
 * bind.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemShareSecondBindingImpl extends ItemShareSecondBinding {
    /**
     * first_button, copy_button, profile_subtitle and more_button take slots 1 to 4; slot 0 is the
     * root scroll view.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.first_button, 1);
        viewsWithIds.put(R.id.copy_button, 2);
        viewsWithIds.put(R.id.profile_subtitle, 3);
        viewsWithIds.put(R.id.more_button, 4);
    }

    public ItemShareSecondBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (IncludedLayouts) null, viewsWithIds));
    }

    private ItemShareSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        Button mboundView1 = (Button) bindings[2];
        Button mboundView12 = (Button) bindings[1];
        // profile_subtitle is also cast to Button, so the view with that id must be a Button or
        // construction fails with ClassCastException.
        Button mboundView2 = (Button) bindings[3];
        Button mboundView22 = (Button) bindings[4];
        ((HorizontalScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 rather than to all bits; any non-zero value reads as pending in
            // hasPendingBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
