/*
 * Binds a dialog content layout rooted in a ConstraintLayout. mapBindings fills seven slots, and
 * the private constructor picks four of them for the base fields: confirmButton from slot 2,
 * divider from 3, cancelButton from 6 and secondaryButton from 4. The title and message views are
 * mapped but not kept. There are no variables, so every pass only resets mDirtyFlags.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemDialogAskContentBindingImpl extends ItemDialogAskContentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.accept_button, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.watch_ad_button, 4);
        sViewsWithIds.put(R.id.dialog_message, 5);
        sViewsWithIds.put(R.id.dismiss_button, 6);
    }

    public ItemDialogAskContentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots are the root at 0 plus six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemDialogAskContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field's slot follows sViewsWithIds; for example, confirmButton is bindings[2]
        // because R.id.accept_button maps to 2.
        super(bindingComponent, root
            , (MaterialButton) bindings[2]
            , (View) bindings[3]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
     * Accepts any id without storing it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag only, because there are no bound values to write.
     */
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
