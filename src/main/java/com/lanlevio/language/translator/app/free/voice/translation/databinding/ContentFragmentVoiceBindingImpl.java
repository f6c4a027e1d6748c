/*
 * Builds the voice screen's binding from a root linear layout with three included layouts, each in
 * its own slot, and forwards the view model to two of them. setVm registers the model for
 * observation, marks bit 0 and asks for a rebind. executeBindings then hands the model to the
 * conversation and options bindings and runs the pending bindings of all three children.
 * Invalidation, pending checks and lifecycle owners pass through to every child.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel;

public class ContentFragmentVoiceBindingImpl extends ContentFragmentVoiceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // All three includes sit directly in the root at slot 0, so they take slots 1 to 3. No
        // views are found by id, which is why the id map is null.
        sIncludes.setIncludes(0, 
            new String[] {"item_voice_conversation", "item_voice_options", "item_banner_card"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_voice_conversation,
                R.layout.item_voice_options,
                R.layout.item_banner_card});
    }

    public ContentFragmentVoiceBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ContentFragmentVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ItemBannerCardBinding) bindings[3]
            , (ItemVoiceConversationBinding) bindings[1]
            , (ItemVoiceOptionsBinding) bindings[2]
            );
        // Each included binding becomes a child, so its rebind requests route through this
        // binding.
        setContainedBinding(this.bannerCardBinding);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setContainedBinding(this.conversationBinding);
        setContainedBinding(this.optionsBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It also makes executeBindings pass the model on,
                // because 0x10 falls within the 0x11 mask.
                mDirtyFlags = 0x10L;
        }
        conversationBinding.invalidateAll();
        optionsBinding.invalidateAll();
        bannerCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (conversationBinding.hasPendingBindings()) {
            return true;
        }
        if (optionsBinding.hasPendingBindings()) {
            return true;
        }
        if (bannerCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the "vm" binding variable
        if (25 == variableId) {
            // Goes through setVm so the model is registered and a rebind is requested, not just
            // stored.
            setVm((VoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(VoiceViewModel Vm) {
        // Observes the new model as local field 0, replacing any earlier registration in that
        // slot. Changes to the model then arrive in onFieldChange as slot 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the vm property change to anything observing this binding.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        conversationBinding.setLifecycleOwner(lifecycleOwner);
        optionsBinding.setLifecycleOwner(lifecycleOwner);
        bannerCardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model. Slots 1 to 3 map to bits 1 to 3 through the onChange methods:
        // banner card, then options, then conversation.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeBannerCard(fieldId);
            case 2 :
                return onChangeOptions(fieldId);
            case 3 :
                return onChangeConversation(fieldId);
        }
        return false;
    }
    public final boolean onChangeBannerCard(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConversation(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOptions(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so both children receive the same reference.
        VoiceViewModel vm = mVm;

        // vm changed or full rebind
        if ((dirtyFlags & 0x11L) != 0) {
            // For example, flags 0x4 from an options change give 0x4 & 0x11 = 0, so the model is
            // not handed over again. Flags 0x1 after setVm give 0x1, so it is.
            this.conversationBinding.setVm(vm);
            this.optionsBinding.setVm(vm);
        }
        // The children run their pending bindings after receiving the model, so they bind the new
        // value in the same pass. The banner card gets no model.
        executeBindingsOn(conversationBinding);
        executeBindingsOn(optionsBinding);
        executeBindingsOn(bannerCardBinding);
    }

    // bit 0: vm, bit 1: banner card, bit 2: options, bit 3: conversation, bit 4: full rebind
    public long mDirtyFlags = -1L;
}
