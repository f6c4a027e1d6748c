/*
 * Maps a three-slot view tree into the root coordinator layout in slot 0, a nested content binding
 * in slot 1 and the toolbar in slot 2. No variables are declared, so invalidation, pending checks,
 * lifecycle owner changes and rebinds only set or clear the dirty bits here and then hand the work
 * to the nested binding.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the content_fragment_help include, which mapBindings places
        // in slot 1; the 3 matches the array length passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_fragment_help"},
            new int[] {1},
            new int[] {com.lanlevio.language.translator.app.free.voice.translation.R.layout.content_fragment_help});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is matched by its id into slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public FragmentHelpBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ContentFragmentHelpBinding) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (MaterialToolbar) bindings[2]
            );
        setContainedBinding(this.contentBinding);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; onFieldChange uses 0x1 for changes on local field 0.
                mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, so this stays true until both bindings
        // are flushed.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets a bit; every other combination returns false.
        if (localFieldId != 0) {
            return false;
        }
        ContentFragmentHelpBinding content = (ContentFragmentHelpBinding) object;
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
            // The bits are cleared without being read, because the only work here is flushing the
            // nested binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
