/*
 * Binds a profile card layout that has no variables and no expressions. It maps the card root and
 * three id-only child views into a four-slot array, keeps the card as cardView, and keeps one
 * dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanlevio.language.translator.app.free.voice.translation.R;

@SuppressWarnings({
    "PointlessArithmeticExpression"
})
public class ItemFragmentProfileCardBindingImpl extends ItemFragmentProfileCardBinding {

    // Places title_text, description and imageView in slots 1 to 3. Slot 0 is the card root.
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.description, 2);
        viewIdMap.put(R.id.imageView, 3);
    }

    // Only bit 0x1 is used, meaning a full invalidate. The starting value -1 counts as pending
    // until the first executeBindings.
    public long mDirtyFlags = -1L;

    public ItemFragmentProfileCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemFragmentProfileCardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialCardView) bindings[0]
        );
        // Clears the layout tag on the root once its view has been resolved into the bindings
        // array.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // the first pass runs.
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout has no variables
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
