/*
 * Binds a layout that is a single view with nothing to bind. The constructor maps one slot, clears
 * that view's tag and invalidates; executeBindings only resets the dirty flag, which makes
 * hasPendingBindings return false.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemResultDividerBindingImpl extends ItemResultDividerBinding   {

    public long mbinding_idFlags = -1;
    public final View divider;

    public ItemResultDividerBindingImpl(
            @androidx.annotation.NonNull final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View[] root) {
        // With a null id table and a count of 1, only the tagged root view is mapped, into slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemResultDividerBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0]);
        this.divider = (View) bindings[0];
        // The tag is cleared once the view has been captured into the divider field.
        this.divider.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mbinding_idFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll sets the flag to 1.
            if (mbinding_idFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized(this) {
            mbinding_idFlags = 0;
        }
    }
}
