/*
 * Connects a layout to FragmentSettingsBinding, whose only data work is to drive an included
 * content binding. Two dirty bits track a full rebind and a change in the child. executeBindings
 * resets both bits and then always executes the child. Invalidation, pending checks and the
 * lifecycle owner are all passed on to contentBinding, so the two bindings stay in step.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots. The include entry for the root states that slot 1 is filled by inflating
        // content_fragment_settings as a child binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_fragment_settings"},
            new int[] {1},
            new int[] {com.lanlevio.language.translator.app.free.voice.translation.R.layout.content_fragment_settings});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar id is given slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public FragmentSettingsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array yields the coordinator in slot 0, the included binding in slot 1 and the
        // toolbar in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ContentFragmentSettingsBinding) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (MaterialToolbar) bindings[2]
            );
        // Makes this binding the container of the included one.
        setContainedBinding(this.contentBinding);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; it only makes the binding pending, because
                // executeBindings tests no bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here ensures its views are rebound too.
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
        // Pending work in the child keeps this binding pending.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With no variables, every id is answered with true.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Changes from the included binding in slot 0 with field id 0 set 0x1.
                return onChangeContentBinding((ContentFragmentSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(ContentFragmentSettingsBinding ContentBinding, int fieldId) {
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
        // Nothing of its own to bind; only the flags are reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run on every pass, regardless of flags.
        executeBindingsOn(contentBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the child the same lifecycle owner.
        contentBinding.setLifecycleOwner(owner);
    }
    /**
     * Starts as all ones until invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: contentBinding
        0x2L: full rebind
    */
}
