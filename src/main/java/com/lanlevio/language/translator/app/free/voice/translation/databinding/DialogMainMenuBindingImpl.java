/*
 * Wires three included layouts into the main menu dialog and tracks their changes in one bit mask.
 * Each included binding owns a bit, chosen by onFieldChange from its local field id, while 0x8
 * means everything is dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all visit the header, the menu and the banner, in that order. executeBindings
 * clears the mask, then rebinds each child.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class DialogMainMenuBindingImpl extends DialogMainMenuBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: the root in 0, and the header, menu and banner bindings in 1, 2 and 3, all
        // included directly under the root. No plain view gets a field, so no id map is declared.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_dialog_main_header", "item_dialog_main_menu", "item_share_banner"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_dialog_main_header, R.layout.item_dialog_main_menu, R.layout.item_share_banner});
    }

    public DialogMainMenuBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // null is passed for the id map because every slot except the root is filled by an
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private DialogMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes shareBannerContainer and slot 1 becomes mainMenuHeader, so the order of
        // the super arguments is not the slot order.
        super(bindingComponent, root
            , (com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareBannerBinding) bindings[3]
            , (com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemDialogMainMenuBinding) bindings[2]
            , (com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemDialogMainHeaderBinding) bindings[1]
            );
        // Each child is registered as contained before invalidateAll below calls into it.
        setContainedBinding(this.shareBannerContainer);
        setContainedBinding(this.mainMenuContainer);
        setContainedBinding(this.mainMenuHeader);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the highest bit in the mapping below. Assigning it wipes the per-child
                // bits 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated in header, menu, banner order, the same order in which
        // executeBindings rebinds them.
        mainMenuHeader.invalidateAll();
        mainMenuContainer.invalidateAll();
        shareBannerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when this binding's own mask is 0, and the first child
        // with pending work ends the search.
        if (mainMenuHeader.hasPendingBindings()) {
            return true;
        }
        if (mainMenuContainer.hasPendingBindings()) {
            return true;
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
        // Every child gets the same owner, so all three observe under one lifecycle.
        mainMenuHeader.setLifecycleOwner(lifecycleOwner);
        mainMenuContainer.setLifecycleOwner(lifecycleOwner);
        shareBannerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // field id 0 stands for a change of the whole included binding
                if (fieldId == 0) {
                    synchronized(this) {
                            // Local id 0 maps to bit 0x1, which the mapping below assigns to the
                            // menu container.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // Local id 1, the banner, is handled in its own method, which sets bit 0x2.
                return onChangeShareBannerContainer(fieldId);
            case 2 :
                // Local id 2, the header, sets bit 0x4. Any other local id falls through to return
                // false.
                return onChangeMainMenuHeader(fieldId);
        }
        return false;
    }
    /**
     * Sets 0x2 and returns true only for field id 0. Every other field id of the banner is
     * reported as unhandled.
     */
    public final boolean onChangeShareBannerContainer(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the banner handler, but with bit 0x4. E.g. a header change on a clean binding
     * gives 0x4, and a later banner change makes it 0x6.
     */
    public final boolean onChangeMainMenuHeader(int fieldId) {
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
        synchronized(this) {
            // Cleared first, so a child change reported while the three children rebind keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainMenuHeader);
        executeBindingsOn(mainMenuContainer);
        executeBindingsOn(shareBannerContainer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainMenuContainer
        flag 1 (0x2L): shareBannerContainer
        flag 2 (0x4L): mainMenuHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
