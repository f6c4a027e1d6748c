/*
 * Binds a count string and a Language's name to two text views under a ConstraintLayout root. Each
 * setter sets its own dirty bit, 0x2 for count and 0x1 for item, while invalidateAll sets 0x4.
 * executeBindings masks the flags it takes separately for each view, so only the text whose input
 * changed is rewritten.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;

public class ItemListItemBindingImpl extends ItemListItemBinding  {

    public ItemListItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 3: the root in slot 0, countText in 1 and nameText in 2. No id map is given, so all
        // three are found through layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // initialize components
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidate rewrites both
                // texts.
                mDirtyFlags = 0x4L;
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
        // variable ids of "count" and "item"
        if (5 == variableId) {
            // The cast throws ClassCastException for a non-String value under id 5. Id 11 likewise
            // requires a Language.
            setCount((String) variable);
        }
        else if (11 == variableId) {
            setItem((Language) variable);
        }
        else {
            // Unknown ids return false and leave all state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses bit 0x2 and property id 5, separate from setItem, so a count change alone does not
     * fetch the language name again.
     */
    @Override
    public final void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Uses bit 0x1 and property id 11. A null item makes the name text null on the next bind.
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
        // Flags are copied and cleared in one locked step. Setters running meanwhile add bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Language item = mItem;
        java.lang.String itemLanguageName = null;
        java.lang.String count = mCount;

        // Example: after setCount alone, dirtyFlags is 0x2. 0x2 & 0x5 is 0, so the name lookup and
        // nameText are skipped, while 0x2 & 0x6 is 2, so countText is updated.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves the name null instead of throwing.
                if (item != null) {
                    // read item.languageName
                    itemLanguageName = item.getLanguageName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, count);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemLanguageName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): count
        flag 2 (0x4L): null
    flag mapping end*/
}
