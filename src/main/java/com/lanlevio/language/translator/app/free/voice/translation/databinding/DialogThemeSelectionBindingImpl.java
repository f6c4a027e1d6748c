/*
 * Binds the theme selection dialog layout to its typed fields and keeps the included share banner
 * binding in step. One walk of the tree fills eleven slots, which the private constructor casts
 * and passes to the base class. The constructor then tags the root and invalidates everything.
 * mDirtyFlags holds a banner bit and an all-dirty bit; executeBindings clears both and then
 * rebinds the banner. Lifecycle owners and pending checks are forwarded to the banner.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class DialogThemeSelectionBindingImpl extends DialogThemeSelectionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root in 0, the banner binding in 1, and the ids below mapped to 2 to
        // 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_share_banner"},
            new int[] {1},
            new int[] {R.layout.item_share_banner});
        // The slot numbers here are the indexes the private constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.light_radio_button, 7);
        sViewsWithIds.put(R.id.dark_radio_button, 8);
        sViewsWithIds.put(R.id.system_radio_button, 9);
        sViewsWithIds.put(R.id.save_button, 10);
    }

    public DialogThemeSelectionBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 11 passed to mapBindings must match the size of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogThemeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio buttons come from slots 7, 8 and 9 (light, dark, system) and the group from
        // slot 6. Each cast throws ClassCastException if the layout's view type differs.
        super(bindingComponent, root
            , (com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareBannerBinding) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            );
        // The banner must be registered as contained before invalidateAll below cascades into it.
        setContainedBinding(this.shareBannerContainer);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets the binding be found from its root view. The cast above requires a
        // LinearLayoutCompat root.
        setRootTag(root);
        // A new instance leaves the constructor with flags at 0x2 and a rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The top flag is assigned outright, so a pending banner bit 0x1 is replaced, not
                // kept.
                mDirtyFlags = 0x2L;
        }
        // The banner is invalidated too, so its views are rebound in the same pass.
        shareBannerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask is pending. Only a zero mask defers to the banner's own answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // The banner is given the same lifecycle owner as this binding.
        shareBannerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // field id 0 stands for a change of the whole included binding
                if (fieldId == 0) {
                    synchronized(this) {
                            // Adds bit 0x1 while keeping other bits. Only field id 0 from local id
                            // 0 is counted.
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
            // Cleared before the banner rebinds, so a change that arrives mid-pass stays flagged
            // for the next pass.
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
