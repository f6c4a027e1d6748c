/*
 * Binds an empty-state layout that includes an item_banner layout and passes a flag derived from
 * mIsResultEmpty to ViewBinding.setHiddenWhen for its root. The constructor maps six slots,
 * registers the included banner as a contained binding and arms a full pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach into the banner as well. setIsResultEmpty
 * stores the value, sets bit 0x2 and requests a rebind. executeBindings snapshots and clears the
 * flags, and recomputes the root's flag only when bit 0x2 or 0x4 is set. It then runs the banner's
 * own pending bindings.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public class ItemCollectionEmptyViewBindingImpl extends ItemCollectionEmptyViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the include sits at slot 1 inside the view at slot 0, so bindings[1] comes
        // back as an ItemBannerBinding rather than a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"item_banner"}
            , new int[] {1}
            , new int[] {com.lanlevio.language.translator.app.free.voice.translation.R.layout.item_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.button, 5);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so executeBindings can pass it to
     * ViewBinding.setHiddenWhen.
     */
    public final ConstraintLayout mboundView0;

    public ItemCollectionEmptyViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollectionEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: actionButton is slot 5, emptyTitle is slot 4 and
        // emptySubtitle is slot 3.
        super(bindingComponent, root
            , (ItemBannerBinding) bindings[1]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Must come after super has set bannerBinding, because it reads that field.
        setContainedBinding(this.bannerBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; on its own it still triggers the visibility step in
                // executeBindings, because that step tests the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included banner too, so a full refresh also covers the banner's views.
        bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here, even when this binding's own flags
        // are zero.
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 goes through setIsResultEmpty so the dirty bit and change notification follow; any
        // other id returns false.
        if (10 == variableId) {
            setIsResultEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsResultEmpty(java.lang.Boolean isResultEmpty) {
        this.mIsResultEmpty = isResultEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property listeners that id 10 changed before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // any change of the included banner binding marks it dirty
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a flag set during the pass is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isResultEmpty = mIsResultEmpty;
        boolean isResultNotEmpty = false;

        // Mask 0x6 covers the value bit and the full-refresh bit; a banner-only change skips this
        // step, for example 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // a null isResultEmpty counts as false
            isResultNotEmpty = safeUnbox(java.lang.Boolean.valueOf(!safeUnbox(isResultEmpty)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The value handed over is the negation: true gives false, while false or null gives
            // true.
            ViewBinding.setHiddenWhen(this.mboundView0, isResultNotEmpty);
        }
        // Runs the banner's pending bindings last, after this binding's own view update.
        executeBindingsOn(bannerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerBinding
        flag 1 (0x2L): isResultEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
