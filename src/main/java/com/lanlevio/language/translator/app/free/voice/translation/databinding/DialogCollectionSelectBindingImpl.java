/*
 * Connects the collection-select dialog layout to its typed fields and mirrors every state change
 * onto the included share banner binding. A single tree walk fills twelve slots that the private
 * constructor casts into the base class fields. After that, mDirtyFlags drives rebinding:
 * invalidateAll sets the top bit, onFieldChange adds the banner bit, and executeBindings clears
 * the flags before rebinding the banner. Pending checks and lifecycle owners are passed on to the
 * banner.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class DialogCollectionSelectBindingImpl extends DialogCollectionSelectBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root, slot 1 receives the item_share_banner binding included
        // under it, and slots 2 to 11 hold views found by the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_share_banner"},
            new int[] {1},
            new int[] {R.layout.item_share_banner});
        // These indexes decide which slot each view lands in, and the private constructor picks
        // views by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.viewFlipper, 5);
        sViewsWithIds.put(R.id.progressIndicator, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.edit_text_layout, 8);
        sViewsWithIds.put(R.id.editText, 9);
        sViewsWithIds.put(R.id.fab, 10);
        sViewsWithIds.put(R.id.save_button, 11);
    }

    public DialogCollectionSelectBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings scans the tree once and must be given the same count of 12 that sizes
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogCollectionSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot, e.g. the MaterialAutoCompleteTextView from slot 9
        // and the ViewFlipper from slot 5. A mismatch between the layout's view type and the cast
        // throws ClassCastException here.
        super(bindingComponent, root
            , (android.widget.Button) bindings[10]
            , (com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareBannerBinding) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (com.lanlevio.language.translator.app.free.voice.translation.utils.ViewFlipper) bindings[5]
            );
        // Registers the banner as contained in this binding before the first invalidateAll reaches
        // it.
        setContainedBinding(this.shareBannerContainer);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from the view. The cast above
        // requires a LinearLayoutCompat root.
        setRootTag(root);
        // Leaves a new instance with flags at 0x2 and a rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning the top flag, 0x2, replaces any pending banner bit instead of adding
                // to it.
                mDirtyFlags = 0x2L;
        }
        // Cascades to the banner so its own views are rebound in the same pass.
        shareBannerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask, e.g. 0x1 after a banner change, returns true without asking the
            // banner.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own mask is 0.
        if (shareBannerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner shares this binding's lifecycle owner.
        shareBannerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // field id 0 stands for a change of the whole included binding
                if (fieldId == 0) {
                    synchronized(this) {
                            // Adds bit 0x1 without clearing others. Only field id 0 of local id 0
                            // is counted as a change.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before rebinding the banner, so a change that arrives mid-pass leaves a bit
            // set for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shareBannerContainer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareBannerContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
