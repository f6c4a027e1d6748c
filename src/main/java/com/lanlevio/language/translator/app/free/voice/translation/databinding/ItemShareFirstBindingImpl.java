/*
 * Binds the first share row: a HorizontalScrollView root with seven buttons found by id. The
 * constructor casts each mapped slot to Button, clears the root tag and requests a rebind. There
 * are no variables or observed fields, so the dirty flag only records that a pass is pending, and
 * executeBindings just clears it.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemShareFirstBindingImpl extends ItemShareFirstBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * share_item_1 to share_item_7 take slots 1 to 7.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * All bits start set, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.share_item_1, 1);
        viewsWithIds.put(R.id.share_item_2, 2);
        viewsWithIds.put(R.id.share_item_3, 3);
        viewsWithIds.put(R.id.share_item_4, 4);
        viewsWithIds.put(R.id.share_item_5, 5);
        viewsWithIds.put(R.id.share_item_6, 6);
        viewsWithIds.put(R.id.share_item_7, 7);
    }

    public ItemShareFirstBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots cover the root plus the seven buttons. A layout that lacks one of those ids
        // leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (IncludedLayouts) null, viewsWithIds));
    }

    private ItemShareFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        Button mboundView1 = (Button) bindings[3];
        Button mboundView12 = (Button) bindings[4];
        Button mboundView2 = (Button) bindings[1];
        Button mboundView22 = (Button) bindings[2];
        Button mboundView23 = (Button) bindings[6];
        Button mboundView24 = (Button) bindings[7];
        Button mboundView3 = (Button) bindings[5];
        ((HorizontalScrollView) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the view is marked with this binding and does
        // not keep its layout tag.
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
