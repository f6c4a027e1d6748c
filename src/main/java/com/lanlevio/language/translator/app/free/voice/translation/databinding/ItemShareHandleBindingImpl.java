/*
 * Binds the share handle layout, whose only mapped view is the root itself, kept as handleView.
 * The constructor maps one slot, clears the root tag and marks the binding dirty. executeBindings
 * clears the flag and binds nothing, because there are no variables or observed fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemShareHandleBindingImpl extends ItemShareHandleBinding {
    public long dirtyFlags = -1L;
    public final View handleView;

    public ItemShareHandleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One slot and no id table, so only the tagged root is mapped, into bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (IncludedLayouts) null, (SparseIntArray) null));
    }

    private ItemShareHandleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.handleView = (View) bindings[0];
        this.handleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough here: 1 means a rebind was requested and 0 means the last one has
            // run.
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
