/*
 * Binds a dialog menu rooted in a LinearLayoutCompat. mapBindings fills five slots, and the
 * private constructor hands the four TextViews to the base fields in an order that differs from
 * their slot numbers. Construction arms one pending pass. There are no variables, so
 * executeBindings only clears mDirtyFlags.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemDialogMainMenuBindingImpl extends ItemDialogMainMenuBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile_rating, 1);
        sViewsWithIds.put(R.id.profile_address, 2);
        sViewsWithIds.put(R.id.profile_title, 3);
        sViewsWithIds.put(R.id.profile_subtitle, 4);
    }

    public ItemDialogMainMenuBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots are the root at 0 plus four text views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemDialogMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field to slot: firstItem is 2, secondItem is 4, thirdItem is 1 and fourthItem is 3, so
        // firstItem is the view with R.id.profile_address.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Accepts any id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; no view takes a bound value.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
