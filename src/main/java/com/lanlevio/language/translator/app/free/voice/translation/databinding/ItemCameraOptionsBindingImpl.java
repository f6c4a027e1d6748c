/*
 * Binds a camera-options item whose root is a ConstraintLayout. mapBindings fills five slots, with
 * the root at 0 and four views found by id. The private constructor exposes slot 2, the view with
 * R.id.overlay_layout, as frameLayout, then arms one pending pass. There are no variables, so
 * executeBindings only resets mDirtyFlags.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemCameraOptionsBindingImpl extends ItemCameraOptionsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.camera_button, 1);
        sViewsWithIds.put(R.id.overlay_layout, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.gallery_button, 4);
    }

    public ItemCameraOptionsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots are the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCameraOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frameLayout takes slot 2, so it is the view whose id maps to 2 above; the other mapped
        // views are found but not kept.
        super(bindingComponent, root
            , (FrameLayout) bindings[2]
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
     * Accepts any id and stores nothing.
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
     * Only resets the flag set by invalidateAll; nothing in the view is written.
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
