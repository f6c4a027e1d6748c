/*
 * Connects the process screen's layout to its ad container frame and stores the view model given
 * through setVariable or setVm. mapBindings locates the views once, and the constructor marks a
 * full rebind. executeBindings only clears the dirty flags, because no view reads the model.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process.ProcessViewModel;

public class ContentFragmentProcessBindingImpl extends ContentFragmentProcessBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root layout takes slot 0, so the container id maps to slot 1 of a two-slot array.
        sViewsWithIds.put(R.id.adViewContainer, 1);
    }

    public ContentFragmentProcessBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ContentFragmentProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind bit, and assigning 0x2 replaces any earlier bits rather
                // than adding to them.
                mDirtyFlags = 0x2L;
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the "vm" binding variable
        if (25 == variableId) {
            this.mVm = (ProcessViewModel) variable;
        }
        else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(ProcessViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field slot 0, the model's slot, is handled; any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        // Only field id 0 sets bit 0. A change reported for any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view reads the model, so a rebind just clears every bit.
            mDirtyFlags = 0;
        }
    }

    // bit 0: vm, bit 1: full rebind
    public long mDirtyFlags = -1L;
}
