/*
 * Binds ConversationViewModel state onto the conversation screen's two language buttons and drives
 * the included banner card. setVm registers the view model in observer slot 2, and each pass
 * re-registers the isListening and recognizer-state flows in slots 0 and 1. Their emissions, like
 * source and target property changes, return through onFieldChange as bits in mDirtyFlags.
 * executeBindings snapshots the bits under the lock and recomputes only the groups whose masks
 * match. It then writes names and recognizer state to the buttons and finally runs the banner
 * card's bindings.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.ViewBinding;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;
import com.lanlevio.language.translator.app.free.voice.translation.ui.conversation.ConversationViewModel;
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel;
import com.lanlevio.language.translator.app.free.voice.translation.utils.SquareView;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ContentFragmentConversationBindingImpl extends ContentFragmentConversationBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits on slot 2, the linearLayout view, and puts item_banner_card's binding
        // in slot 4. sViewsWithIds fills slots 5 to 13, giving fourteen in all.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"item_banner_card"},
            new int[] {4},
            new int[] {R.layout.item_banner_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upper_scroll, 5);
        sViewsWithIds.put(R.id.text_upper, 6);
        sViewsWithIds.put(R.id.top_layout, 7);
        sViewsWithIds.put(R.id.play_upper, 8);
        sViewsWithIds.put(R.id.upper_square, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.text_lower, 11);
        sViewsWithIds.put(R.id.play_lower, 12);
        sViewsWithIds.put(R.id.lower_square, 13);
    }

    public ContentFragmentConversationBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentFragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names do not follow the view ids. swapButton takes slot 12 (play_lower),
        // clearButton slot 8 (play_upper), sourceText slot 11 (text_lower), targetText slot 6
        // (text_upper), squareViewLeft slot 13 and squareViewRight slot 9. Slot 10 (line) is not
        // kept.
        super(bindingComponent, root
            , (ItemBannerCardBinding) bindings[4]
            , (LinearLayoutCompat) bindings[2]
            , (SquareView) bindings[13]
            , (Button) bindings[3]
            , (Button) bindings[1]
            , (Button) bindings[12]
            , (Button) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ScrollView) bindings[5]
            , (SquareView) bindings[9]
            );
        setContainedBinding(this.bannerCard);
        // Slots 0 to 3 are the tagged views: the root, targetButton, linearLayout and
        // sourceButton. Their binding tags are cleared after mapping.
        this.linearLayout.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.sourceButton.setTag(null);
        this.targetButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask below, so the first pass reads both flows and both
                // language names, while the banner card is invalidated alongside.
                mDirtyFlags = 0x40L;
        }
        bannerCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25 is the binding id of the vm variable
        if (25 == variableId) {
            setVm((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(ConversationViewModel Vm) {
        // Moves observer slot 2 from the previous view model to the new one.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the banner card so its lifecycle-aware observation uses the same
        // owner.
        bannerCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true leads to a rebind; false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsListening((MutableStateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmRecognizerState(fieldId);
            case 2 :
                return onChangeVm(fieldId);
            case 3 :
                return onChangeBannerCard(fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsListening(MutableStateFlow<Boolean> VmIsListening, int fieldId) {
        // Field id 0 is a new flow value. Bit 0x1 is only in mask 0x47, so just the
        // recognizer-state binding of both buttons reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmRecognizerState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        // Field 0 is a change to the whole view model and sets 0x4, which is in every mask. 17
        // sets the source bit 0x10 and 20 the target bit 0x20; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // vm.source
            case 17: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // vm.target
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeBannerCard(int fieldId) {
        // Bit 0x8 is in none of the masks in executeBindings. The banner card's own pass, run at
        // the end of every executeBindings, applies its changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change that lands mid-pass set new
        // bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsListeningBoolean = false;
        String vmTargetLanguageName = null;
        ConversationViewModel vm = mVm;
        Language vmTarget = null;
        MutableStateFlow<Boolean> vmIsListening = null;
        Language vmSource = null;
        String vmSourceLanguageName = null;
        VoiceViewModel.RecognizerState vmRecognizerStateGetValue = null;
        Boolean vmIsListeningGetValue = null;
        MutableStateFlow<VoiceViewModel.RecognizerState> vmRecognizerState = null;

        // 0x77 is every bit except the banner card's 0x8.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x47 combines the isListening, recognizerState, vm and all bits. Both flows are read
            // together, so an emission on either rebinds both buttons with both current values.
            if ((dirtyFlags & 0x47L) != 0) {

                    if (vm != null) {
                        // read vm.isListening
                        vmIsListening = vm.isListening();
                        // read vm.recognizerState
                        vmRecognizerState = vm.getRecognizerState();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsListening);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmRecognizerState);


                    // A missing view model, flow or value leaves the Boolean null. safeUnbox below
                    // turns that into false, and the recognizer state stays null.
                    if (vmIsListening != null) {
                        // read vm.isListening.getValue()
                        vmIsListeningGetValue = vmIsListening.getValue();
                    }
                    if (vmRecognizerState != null) {
                        // read vm.recognizerState.getValue()
                        vmRecognizerStateGetValue = vmRecognizerState.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.isListening.getValue())
                    vmIsListeningBoolean = ViewDataBinding.safeUnbox(vmIsListeningGetValue);
            }
            // 0x64 combines the vm, target and all bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.target
                        vmTarget = vm.getTarget();
                    }


                    if (vmTarget != null) {
                        // read vm.target.languageName
                        vmTargetLanguageName = vmTarget.getLanguageName();
                    }
            }
            // 0x54 combines the vm, source and all bits.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.source
                        vmSource = vm.getSource();
                    }


                    if (vmSource != null) {
                        // read vm.source.languageName
                        vmSourceLanguageName = vmSource.getLanguageName();
                    }
            }
        }
        // Example: vm.source fires field 17 and sets 0x10. 0x10 & 0x64 and 0x10 & 0x47 are zero
        // while 0x10 & 0x54 is not, so only sourceButton's text is rewritten.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.targetButton, vmTargetLanguageName);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            ViewBinding.bindRecognizerState(this.sourceButton, vmRecognizerStateGetValue, vmIsListeningBoolean);
            ViewBinding.bindRecognizerState(this.targetButton, vmRecognizerStateGetValue, vmIsListeningBoolean);
        }
        // Within one pass the source text is set after the recognizer-state binding, while the
        // target text is set before it.
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.sourceButton, vmSourceLanguageName);
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(bannerCard);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isListening
        flag 1 (0x2L): vm.recognizerState
        flag 2 (0x4L): vm
        flag 3 (0x8L): bannerCard
        flag 4 (0x10L): vm.source
        flag 5 (0x20L): vm.target
        flag 6 (0x40L): all
    flag mapping end*/
}
