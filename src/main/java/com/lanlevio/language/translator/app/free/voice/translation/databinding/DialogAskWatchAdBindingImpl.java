/*
 * Builds the watch-ad dialog's binding from a root linear layout that holds two included layouts:
 * ask content in slot 1 and share banner in slot 2. Both are registered as children, and
 * invalidation, pending checks, lifecycle owners and rebinds pass through to them. This binding
 * sets no values itself.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlevio.language.translator.app.free.voice.translation.R;

public class DialogAskWatchAdBindingImpl extends DialogAskWatchAdBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The includes sit in the root at slot 0 and take slots 1 and 2. No views are found by id,
        // so the id map is null.
        sIncludes.setIncludes(0, 
            new String[] {"item_dialog_ask_content", "item_share_banner"},
            new int[] {1, 2},
            new int[] {R.layout.item_dialog_ask_content,
                R.layout.item_share_banner});
    }

    public DialogAskWatchAdBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private DialogAskWatchAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ItemShareBannerBinding) bindings[2]
            , (ItemDialogAskContentBinding) bindings[1]
            );
        // Linking both children means their rebind requests route through this binding.
        setContainedBinding(this.shareBannerBinding);
        setContainedBinding(this.askContentBinding);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 2 is left set, and each child is then invalidated as
                // well.
                mDirtyFlags = 0x4L;
        }
        askContentBinding.invalidateAll();
        shareBannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work for the dialog.
        if (askContentBinding.hasPendingBindings()) {
            return true;
        }
        if (shareBannerBinding.hasPendingBindings()) {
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
        askContentBinding.setLifecycleOwner(lifecycleOwner);
        shareBannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0, and slot 1 sets bit 1 through onChangeShareBanner. For a whole-object
        // change on slot 1, flags 0x4 become 0x6.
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
                return onChangeShareBanner(fieldId);
        }
        return false;
    }
    public final boolean onChangeShareBanner(int fieldId) {
        // Any field id other than 0 is ignored and returns false, so no bit is set for it.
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
        // This binding's own bits are cleared first; then ask content and share banner run their
        // pending bindings, in that order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(askContentBinding);
        executeBindingsOn(shareBannerBinding);
    }

    // bit 0: ask content, bit 1: share banner, bit 2: full rebind
    public long mDirtyFlags = -1L;
}
