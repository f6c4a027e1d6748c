/*
 * Binds the divider layout from an array of root views rather than from a single root. The first
 * mapped view is kept as dividerView and its tag is cleared. A single dirty bit is set on
 * construction and cleared by executeBindings, which binds nothing, so the bit only records
 * whether a rebind was requested.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemShareDividerBindingImpl extends ItemShareDividerBinding {
    public long dirtyFlags = -1L;
    public final View dividerView;

    public ItemShareDividerBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // One binding slot, no includes and no id table, so only the tagged root view is mapped.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 1, (IncludedLayouts) null, (SparseIntArray) null));
    }

    private ItemShareDividerBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The superclass receives the first element of the array as its root, so views must hold
        // at least one view.
        super(bindingComponent, root[0]);
        this.dividerView = (View) bindings[0];
        this.dividerView.setTag(null);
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
