/*
 * Binds the collection-add dialog layout to typed fields and keeps the included share banner
 * binding in step with it. The constructor walks the inflated tree once into an eight-slot array
 * and hands the banner binding and the views to the base class. It then tags the root and marks
 * everything dirty. mDirtyFlags records what needs rebinding: invalidateAll sets it, onFieldChange
 * adds bits when the banner reports a change, and executeBindings clears it before rebinding the
 * banner. hasPendingBindings, invalidateAll and setLifecycleOwner each forward to the banner too.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class DialogCollectionAddBindingImpl extends DialogCollectionAddBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 must equal the slot count given to mapBindings. setIncludes(0, ...) says the
        // view in slot 0, the root, holds one include of item_share_banner, whose binding lands in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_share_banner"},
            new int[] {1},
            new int[] {R.layout.item_share_banner});
        // Views that have no binding of their own are found by id and stored in slots 2 to 7.
        // These slot numbers are the indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.editText, 6);
        sViewsWithIds.put(R.id.save_button, 7);
    }

    public DialogCollectionAddBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills the whole array in one walk of the tree; the private constructor then
        // casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCollectionAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in sViewsWithIds, e.g. the close button from slot 3
        // and the EditText from slot 6. A layout view of another type makes the cast throw
        // ClassCastException.
        super(bindingComponent, root
            , (com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareBannerBinding) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Must run before invalidateAll, which calls into shareBannerBinding.
        setContainedBinding(this.shareBannerBinding);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can find it from that view later.
        // The cast just above requires the layout's root to be a LinearLayoutCompat.
        setRootTag(root);
        // Ends construction with the flags at 0x2, replacing the all-ones initializer, and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the top flag in the mapping below. It is assigned, not or-ed, so any
                // earlier banner bit is dropped.
                mDirtyFlags = 0x2L;
        }
        // The banner is invalidated as well, so a full rebind also reaches its views.
        shareBannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, e.g. 0x1 after a banner change, counts as pending work even when the
            // banner itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareBannerBinding.hasPendingBindings()) {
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
        // The same owner is passed down so the included banner observes under this binding's
        // lifecycle.
        shareBannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // field id 0 stands for a change of the whole included binding
                if (fieldId == 0) {
                    synchronized(this) {
                            // Or-ing keeps bits that are already set. The write is synchronized
                            // like every other access to mDirtyFlags.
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
            // The flags are cleared before the banner is rebound, so a change reported during the
            // banner's pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shareBannerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareBannerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
