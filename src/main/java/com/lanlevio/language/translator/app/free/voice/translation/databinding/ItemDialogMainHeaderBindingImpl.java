/*
 * Binds a dialog header rooted in a ConstraintLayout. mapBindings fills four slots, the root plus
 * three views found by id, and only slot 3, the view with R.id.divider, is kept as headerView.
 * Construction arms one pending pass. There are no variables, so executeBindings just resets
 * mDirtyFlags.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemDialogMainHeaderBindingImpl extends ItemDialogMainHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.accept_button, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public ItemDialogMainHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemDialogMainHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // headerView is slot 3, the slot R.id.divider maps to; slots 1 and 2 are found but not
        // stored.
        super(bindingComponent, root
            , (View) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one flag so hasPendingBindings reports work until the next executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
