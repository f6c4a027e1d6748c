/*
 * Binds a general banner whose root ConstraintLayout includes an item_poster_large layout as a
 * child binding. This binding has no variables of its own. Its dirty bits only record a full
 * invalidate (0x2) or a change in the poster (0x1). executeBindings clears them and then forwards
 * the pass to the poster. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the
 * poster binding too, so the child redraws, reports and observes together with this binding.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.lanlevio.language.translator.app.free.voice.translation.R;

@SuppressWarnings({
    "PointlessArithmeticExpression"
})
public class ItemGeneralBannerBindingImpl extends ItemGeneralBannerBinding {

    // The root (slot 0) includes one item_poster_large layout, whose binding is placed in slot 1
    // of the three-slot array.
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    // title_text takes slot 2 and is not exposed as a field.
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
                new String[]{"item_poster_large"},
                new int[]{1},
                new int[]{R.layout.item_poster_large});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_text, 2);
    }

    // Bit 0x1 means the poster changed and bit 0x2 means a full invalidate. Starting at -1 marks
    // everything pending.
    public long mDirtyFlags = -1L;

    public ItemGeneralBannerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ItemGeneralBannerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 must hold the poster binding and slot 0 the root, matching includedLayouts.
        super(bindingComponent, root
                , (ItemPosterLargeBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Links the poster as a contained child, so it is bound as part of this binding.
        setContainedBinding(this.posterLarge);
        this.bannerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Sets the full-invalidate bit and also invalidates the poster, so a full redraw reaches the
    // included layout.
    @SuppressLint("RestrictedApi")
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        posterLarge.invalidateAll();
        super.requestRebind();
    }

    // Reports true if either this binding or the poster has unapplied changes.
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (posterLarge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout has no variables
        return true;
    }

    // Passes the same owner on to the poster, so that lifecycle-aware values inside the included
    // layout are observed too.
    @SuppressLint("RestrictedApi")
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        posterLarge.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePosterLarge((ItemPosterLargeBinding) object, fieldId);
        }
        return false;
    }

    // Field id 0 sets bit 0x1. Any other field id is ignored and returns false.
    private boolean onChangePosterLarge(ItemPosterLargeBinding posterLarge, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // There are no expressions of its own to apply, so a pass only resets the flags and rebinds
    // the poster.
    @SuppressLint("RestrictedApi")
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(posterLarge);
    }
}
