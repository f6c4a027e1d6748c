/*
 * Connects a layout to FragmentProcessBinding and relays its ProcessViewModel into the included
 * content binding instead of binding views directly. setVm and the change callbacks set bits in
 * mDirtyFlags. executeBindings clears those bits, passes the model to contentBinding when the
 * model or full-rebind bit is set, and then runs the child's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into contentBinding, so parent and child
 * move together.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process.ProcessViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public class FragmentProcessBindingImpl extends FragmentProcessBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The include entry for the root at index 0 states that slot 1 is filled by
        // inflating content_fragment_process as a child binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"content_fragment_process"},
            new int[] {1},
            new int[] {com.lanlevio.language.translator.app.free.voice.translation.R.layout.content_fragment_process});
        sViewsWithIds = new android.util.SparseIntArray();
        // The image, frame and toolbar ids take slots 2 to 4.
        sViewsWithIds.put(R.id.main_image, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public FragmentProcessBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ContentFragmentProcessBinding) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[2]
            , (MaterialToolbar) bindings[4]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.contentBinding);
        // Removes the inflation tag from the coordinator before setRootTag marks the root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x4 & 0x6 = 4, so the first pass pushes the model to
                // the child even when the model is null.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full rebind also reaches the included views.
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
        // Work pending in the child counts as pending here, even with no bits of its own set.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted; every other id returns false.
        if (25 == variableId) {
            setVm((ProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable ProcessViewModel Vm) {
        // Slot 1 observes the new model, so its changes reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the new model to observers of this binding before requesting a rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A field-0 change in the included binding sets 0x1. That bit lies outside the 0x6
                // mask, so it only keeps hasPendingBindings true until the next pass clears it.
                return onChangeContentBinding((ContentFragmentProcessBinding) object, fieldId);
            case 1 :
                return onChangeVm(fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(ContentFragmentProcessBinding ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets the same bit as a new model. Any other field id returns false, so
     * single-property changes on the model trigger nothing here.
     */
    public final boolean onChangeVm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps bits that changes set during the pass for
            // the following pass.
            mDirtyFlags = 0;
        }
        ProcessViewModel vm = mVm;

        // 0x6 covers the model and full-rebind bits; in either case the current model is handed to
        // the child.
        if ((dirtyFlags & 0x6L) != 0) {
                contentBinding.setVm(vm);
        }
        // Runs the child's pending bindings in the same pass whether or not this binding's bits
        // were set.
        executeBindingsOn(contentBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the same owner to the child so its lifecycle-aware observation follows this
        // binding's owner.
        super.setLifecycleOwner(owner);
        contentBinding.setLifecycleOwner(owner);
    }
    /**
     * Starts with all bits set until invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: contentBinding
        0x2L: vm
        0x4L: full rebind
    */
}
