/*
 * Binds a subscription screen that has no variables and no expressions: it only locates views by
 * id and keeps the dirty-flag bookkeeping the base class expects. The constructor maps 11 views
 * and passes three buttons to the superclass. invalidateAll and executeBindings only set and clear
 * a single 'all' bit.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanlevio.language.translator.app.free.voice.translation.R;

@SuppressWarnings("unchecked")
public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1–10, which gives the size 11 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscription_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.feature_1, 3);
        sViewsWithIds.put(R.id.feature_2, 4);
        sViewsWithIds.put(R.id.feature_3, 5);
        sViewsWithIds.put(R.id.feature_4, 6);
        sViewsWithIds.put(R.id.subscription_icon, 7);
        sViewsWithIds.put(R.id.purchase_button, 8);
        sViewsWithIds.put(R.id.restore_button, 9);
        sViewsWithIds.put(R.id.close_subscription_button, 10);
    }

    public FragmentSubscriptionBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 8 and 9 become plainButton, firstMaterialButton and secondMaterialButton,
        // which are the close, purchase and restore views respectively.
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
        // Nothing is registered for observation, so no change callback ever marks this binding
        // dirty.
        return false;
    }

    /**
     * Executes pending Bindings
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void executeBindings() {
        // Only clears the flag; there are no view updates to perform.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
