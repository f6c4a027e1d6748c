/*
 * Binds CameraViewModel state onto the camera screen's action, source and target buttons. setVm
 * registers the view model in observer slot 1, and each pass re-registers its language-support
 * flow in slot 0. Notifications from both come back through onFieldChange as bits in mDirtyFlags,
 * which is guarded by synchronized blocks. executeBindings snapshots those bits, recomputes only
 * the expression groups whose masks match, and writes the results to the views. Bit 0x10 ("all")
 * forces every group.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.CameraViewModel;
import com.google.android.material.imageview.ShapeableImageView;

import kotlinx.coroutines.flow.StateFlow;

public class ContentFragmentCameraBindingImpl extends ContentFragmentCameraBinding {

    /**
     * Gives view ids without bound expressions slots 4 to 10 of the bindings array. Slots 0 to 3
     * hold the tagged views: the root, the source, target and action buttons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_panel, 4);
        sViewsWithIds.put(R.id.swap_icon, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
        sViewsWithIds.put(R.id.camera_frame, 7);
        sViewsWithIds.put(R.id.overlay_layout, 8);
        sViewsWithIds.put(R.id.avatar_image, 9);
        sViewsWithIds.put(R.id.adViewContainer, 10);
    }

    public ContentFragmentCameraBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ContentFragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 7 (camera_panel, swap_icon, camera_frame) are mapped but not kept.
        // frameContainer takes slot 10, the adViewContainer view.
        super(bindingComponent, root
            , (FrameLayout) bindings[10]
            , (Button) bindings[3]
            , (FrameLayout) bindings[8]
            , (ShapeableImageView) bindings[9]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (View) bindings[6]
            );
        // Clears the binding tags from the tagged views after mapping.
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sourceButton.setTag(null);
        this.targetButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask checked in executeBindings, so the next pass re-reads
                // the flow, the source and the target.
                mDirtyFlags = 0x10L;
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
        // 25 is the binding id of the vm variable
        if (25 == variableId) {
            setVm((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(CameraViewModel Vm) {
        // Moves observer slot 1 from the previous view model to the new one before the reference
        // is stored.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and leads to a rebind; false ignores the
        // notification.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLanguageSupportFlow((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeVm(fieldId);
        }
        return false;
    }
    private boolean onChangeVmLanguageSupportFlow(StateFlow<Boolean> VmLanguageSupportFlow, int fieldId) {
        // Field id 0 is a new flow value. It sets bit 0x1, which only the action-button mask 0x13
        // contains.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        switch (fieldId) {
            // Field 0 is a change to the whole view model and sets bit 0x2, which is in every
            // mask. 20 sets only the target bit, 17 only the source bit, and any other field id is
            // ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // vm.target
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // vm.source
            case 17: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags inside the lock means a notification arriving while views
        // are updated sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmSourceLanguageName = null;
        String vmTargetLanguageName = null;
        Language vmSource = null;
        boolean vmLanguageSupportFlowValueGetValue = false;
        CameraViewModel vm = mVm;
        StateFlow<Boolean> vmLanguageSupportFlow = null;
        Language vmTarget = null;
        Boolean vmLanguageSupportFlowValueGetValueJavaLangBoolean = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 combines the flow, vm and all bits.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.languageSupportFlow
                        vmLanguageSupportFlow = vm.getLanguageSupportFlow();
                    }
                    // Re-registering slot 0 on each pass keeps the observer on whichever flow the
                    // current view model exposes.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmLanguageSupportFlow);


                    // A null flow or value leaves the Boolean null; safeUnbox turns that into
                    // false, so the action button is disabled without a view model.
                    if (vmLanguageSupportFlow != null) {
                        // read vm.languageSupportFlow.getValue()
                        vmLanguageSupportFlowValueGetValueJavaLangBoolean = (Boolean) vmLanguageSupportFlow.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.languageSupportFlow.getValue())
                    vmLanguageSupportFlowValueGetValue = ViewDataBinding.safeUnbox(vmLanguageSupportFlowValueGetValueJavaLangBoolean);
            }
            // 0x16 combines the vm, source and all bits. Without a view model or source, the name
            // stays null.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.source
                        vmSource = vm.getSource();
                    }


                    if (vmSource != null) {
                        // read vm.source.languageName
                        vmSourceLanguageName = vmSource.getLanguageName();
                    }
            }
            // 0x1a combines the vm, target and all bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.target
                        vmTarget = vm.getTarget();
                    }


                    if (vmTarget != null) {
                        // read vm.target.languageName
                        vmTargetLanguageName = vmTarget.getLanguageName();
                    }
            }
        }
        // Example: a source change sets only 0x4. Both 0x4 & 0x13 and 0x4 & 0x1a are zero, so only
        // the source button's text is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {

            this.actionButton.setEnabled(vmLanguageSupportFlowValueGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.sourceButton, vmSourceLanguageName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.targetButton, vmTargetLanguageName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.languageSupportFlow
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.source
        flag 3 (0x8L): vm.target
        flag 4 (0x10L): all
    flag mapping end*/
}
