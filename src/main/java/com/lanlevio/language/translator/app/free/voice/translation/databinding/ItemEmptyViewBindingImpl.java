/*
 * Binds an empty-state item, showing or hiding its root ConstraintLayout from a nullable Boolean
 * isResultEmpty and wiring an included banner layout as a child binding. Setters and change
 * callbacks set bits in mDirtyFlags under the object lock, then request a rebind. executeBindings
 * takes and clears those bits in one locked step, updates the root only when its bits are set, and
 * then always rebinds the banner. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also reach the banner binding, so parent and child stay in step.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.ViewBinding;

public class ItemEmptyViewBindingImpl extends ItemEmptyViewBinding {

    /**
     * Describes the include: the root (slot 0) holds one item_banner layout, whose binding is
     * placed in slot 1 of the five-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Fixes the slots of views that carry plain ids: 2, 3 and 4, after the root at 0 and the
     * include at 1.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[]{"item_banner"},
                new int[]{1},
                new int[]{R.layout.item_banner});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.empty_image, 2);
        viewIdMap.put(R.id.title_text, 3);
        viewIdMap.put(R.id.subtitle_text, 4);
    }

    /**
     * Dirty bits: 0x1 means the banner binding changed, 0x2 means isResultEmpty was set, and 0x4
     * means a full invalidate. Starting at -1 marks every bit dirty.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 5, includedLayouts, viewIdMap));
    }

    /**
     * The slot numbers in the casts must match includedLayouts and viewIdMap: slot 1 is the banner
     * binding, slot 4 is the subtitle and slot 3 is the title.
     */
    private ItemEmptyViewBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0]
                , (ItemBannerBinding) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Registers the banner as a contained binding of this one, so the banner is run as part of
        // this binding rather than on its own.
        setContainedBinding(this.bannerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(views);
        // Sets 0x4 so that the first executeBindings applies the Boolean to the root even before
        // any setter has run.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x4 rather than adding to them, and also invalidates the banner
     * so it redraws fully.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        bannerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the banner has unapplied changes. The banner is
     * checked outside the lock because it guards its own flags.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 10, the id that setIsResultEmpty also reports through
     * notifyPropertyChanged. Any other id returns false and changes nothing.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setIsResultEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value first, then marks bit 0x2, so that a rebind reads the new value. The cast
     * in setVariable fails for a non-Boolean value.
     */
    @Override
    public final void setIsResultEmpty(@Nullable Boolean isResultEmpty) {
        this.mIsResultEmpty = isResultEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBannerBinding((ItemBannerBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets only 0x1. Because executeBindings tests the mask 0x6, a banner change alone leaves the
     * root visibility untouched.
     */
    private boolean onChangeBannerBinding(ItemBannerBinding binding, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them in one locked step, so a setter that runs
     * during binding queues a fresh pass instead of being lost.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isResultEmptyViewIsResultEmptyBoolean = false;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxIsResultEmpty = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsResultEmptyViewIsResultEmptyBoolean = false;
        java.lang.Boolean isResultEmpty = mIsResultEmpty;

        // The mask 0x6 covers a set value (0x2) and a full invalidate (0x4). For example, null
        // unboxes to false, and its negation true is the flag passed for the root. A TRUE value
        // instead passes false.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isResultEmpty)
            androidXDatabindingViewDataBindingSafeUnboxIsResultEmpty = ViewDataBinding.safeUnbox(isResultEmpty);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isResultEmpty)
            androidXDatabindingViewDataBindingSafeUnboxIsResultEmptyViewIsResultEmptyBoolean = !ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxIsResultEmpty);
            isResultEmptyViewIsResultEmptyBoolean = androidXDatabindingViewDataBindingSafeUnboxIsResultEmptyViewIsResultEmptyBoolean;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBinding.setHiddenWhen(this.rootLayout, isResultEmptyViewIsResultEmptyBoolean);
        }
        // Runs even when only 0x1 is set, so banner changes are applied on every pass.
        executeBindingsOn(bannerBinding);
    }
}
