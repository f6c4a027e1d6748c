package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding  {

    /**
     * Each key maps to a slot in the 11-entry bindings array. The constructor keeps only slots 0,
     * 8, 9 and 10.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296622, 1);
        sViewsWithIds.put(2131296971, 2);
        sViewsWithIds.put(2131296559, 3);
        sViewsWithIds.put(2131296560, 4);
        sViewsWithIds.put(2131296561, 5);
        sViewsWithIds.put(2131296562, 6);
        sViewsWithIds.put(2131296604, 7);
        sViewsWithIds.put(2131296821, 8);
        sViewsWithIds.put(2131296831, 9);
        sViewsWithIds.put(2131296411, 10);
    }

    public FragmentSubscriptionBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 is the root at slot 0 plus the ten entries above. There are no included layouts, so
        // null is passed for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is the plain button, and slots 8 and 9 are the two material buttons, in the base
        // constructor's order.
        super(bindingComponent, root
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so there is never a change to react to.
        return false;
    }

    /**
     * Executes pending Bindings
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void executeBindings() {
        // There are no expressions to bind. Clearing the flags is what makes hasPendingBindings
        // report false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
