/*
 * Binds a camera item laid out with several top-level roots, so the constructors take a View array
 * and the base receives roots[0]. mapBindings fills five slots across the roots; only slot 0, a
 * ConstraintLayout, is touched, to clear its tag. setVariable stores a CameraViewModel under id
 * 25, and onFieldChange flags changes reported for local field 0. executeBindings clears every
 * flag without writing to any view.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.CameraViewModel;

public class ItemCameraConversationBindingImpl extends ItemCameraConversationBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preview_area, 1);
        sViewsWithIds.put(R.id.source_area, 2);
        sViewsWithIds.put(R.id.swap_icon, 3);
        sViewsWithIds.put(R.id.target_area, 4);
    }

    public ItemCameraConversationBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Five slots are slot 0 plus the four ids listed above, gathered from all roots together.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, sViewsWithIds));
    }
    private ItemCameraConversationBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags each root in the array with this binding, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full refresh and bit 0x1 is kept for view-model changes, so the two stay
     * distinguishable.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 25 is the only id accepted; the model goes straight into mVm without setting a dirty bit
     * or requesting a rebind, and any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            mVm = (CameraViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the view model, is observed; other ids are reported as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        // any change of the view model marks it dirty
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Clears both bits; no view reads mVm here, so a pass writes nothing.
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
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
