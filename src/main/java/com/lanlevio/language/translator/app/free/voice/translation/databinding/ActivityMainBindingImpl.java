/*
 * Binds the main activity layout, which has no bound expressions. Construction maps one tagged
 * view, invalidation sets the single "all" flag and schedules a rebind, and executeBindings only
 * clears that flag.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    public ActivityMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings is asked for one slot with no includes and no id table, so slot 0, the one
        // tagged view, becomes fragmentContainer.
        super(bindingComponent, root
            , (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the binding tag left on the view once it has been mapped.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this reduces it to the
        // "all" bit and requests the first pass.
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view takes a value, so a pass only resets the flags, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
