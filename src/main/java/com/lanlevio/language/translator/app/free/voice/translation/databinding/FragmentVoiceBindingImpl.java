/*
 * Binds a voice screen whose only expression passes its VoiceViewModel down to the included
 * content layout. setVm and the two change callbacks set bits in mDirtyFlags. executeBindings
 * snapshots and clears those bits and forwards vm to contentBinding when the vm or all bit is set.
 * It then runs the child's pending bindings. The lifecycle owner and invalidation are also passed
 * to the child.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlevio.language.translator.app.free.voice.translation.BR;
import com.lanlevio.language.translator.app.free.voice.translation.R;

@SuppressWarnings("unchecked")
public class FragmentVoiceBindingImpl extends FragmentVoiceBinding  {

    /**
     * sIncludes puts content_fragment_voice in slot 1 and sViewsWithIds puts the toolbar id in
     * slot 2. Slot 0 is the root, which gives the size 3 passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_fragment_voice"},
            new int[] {1},
            new int[] {R.layout.content_fragment_voice});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public FragmentVoiceBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 0 and 2 are reordered to match the superclass parameters contentBinding,
        // rootLayout and toolbar.
        super(bindingComponent, root
            , (com.lanlevio.language.translator.app.free.voice.translation.databinding.ContentFragmentVoiceBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        setContainedBinding(this.contentBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel Vm) {
        // Registers vm in slot 1, so onChangeVm later sets the same 0x2 bit that this setter sets.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((com.lanlevio.language.translator.app.free.voice.translation.databinding.ContentFragmentVoiceBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 records a whole change of the included binding. It lies outside the 0x6 mask, so on
     * its own it does not forward vm again.
     */
    private boolean onChangeContentBinding(com.lanlevio.language.translator.app.free.voice.translation.databinding.ContentFragmentVoiceBinding ContentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel vm = mVm;
        if ((dirtyFlags & 0x6L) != 0) {

            this.contentBinding.setVm(vm);
        }
        executeBindingsOn(contentBinding);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): vm
        flag 2 (0x4L): all
    flag mapping end*/
}
