/*
 * Binds a home item whose root is a MaterialCardView holding one mapped TextView in slot 1. There
 * are no variables or expressions. The single dirty bit is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, and no view changes from binding.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanlevio.language.translator.app.free.voice.translation.R;

@SuppressWarnings({
    "PointlessArithmeticExpression"
})
public class ItemHomeBindingImpl extends ItemHomeBinding {

    // home_text takes slot 1. The root card fills slot 0 of the two-slot array.
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.home_text, 1);
    }

    public long mDirtyFlags = -1L;

    public ItemHomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ItemHomeBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
        );
        ((MaterialCardView) bindings[0]).setTag(null);
        // Tags the root so this binding can later be found from its view.
        setRootTag(root);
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

    // Returns true for any id, without storing anything.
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
