/*
 * Binds one Language to the selected-language row. The public constructor maps 5 views: slots 0 to
 * 2 (root, label, button) have no id entry and are found through layout tags, while slots 3 and 4
 * come from sViewsWithIds. setItem stores the item, sets flag 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the same lock. If the item bit or the
 * full-invalidate bit is set, it writes the language name into the label and passes the button,
 * item and progress indicator to ViewBinding.bindLanguageState.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;

public class ItemLanguageSelectedItemBindingImpl extends ItemLanguageSelectedItemBinding  {

    /**
     * Only views without a binding expression need id entries. Their slots 3 and 4 follow the
     * tagged root, label and button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.progressIndicator, 4);
    }

    public ItemLanguageSelectedItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Array size 5 is one past the highest slot index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemLanguageSelectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // type check on the mapped view
        ImageView imageView3 = (ImageView) bindings[3];
        // initialize components
        this.button.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It is kept separate from the item bit 0x1, but
                // both fall inside the 0x3 mask that executeBindings checks, so the first bind
                // runs even before any item is set.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "item"
        if (11 == variableId) {
            setItem((Language) variable);
        }
        else {
            // Any other id returns false, so generic callers learn this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item first, then sets flag 0x1 and notifies observers of property 11 before
     * requesting a rebind, so the scheduled executeBindings sees the new value. A null item is
     * accepted, and the next bind then writes a null name to the label.
     */
    @Override
    public final void setItem(@Nullable Language Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step. A setItem that arrives during the bind
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // name lookup and both view updates run. After invalidateAll alone, 0x2 & 0x3 also
        // qualifies.
        Language item = mItem;
        java.lang.String itemLanguageName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemLanguageName null instead of throwing.
                if (item != null) {
                    // read item.languageName
                    itemLanguageName = item.getLanguageName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bindLanguageState receives the item, possibly null, together with the button and the
            // progress indicator.
            com.lanlevio.language.translator.app.free.voice.translation.data.binding.ViewBinding.bindLanguageState(this.button, item, this.progressIndicator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemLanguageName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
