/*
 * Binds the share-banner row: a root ConstraintLayout that holds an included item_banner layout
 * and a divider view. The constructor maps the inflated views into three slots, registers the
 * included ItemBannerBinding as a contained child, then marks everything dirty. Invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to the child, so both
 * bindings rebind together.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemShareBannerBindingImpl extends ItemShareBannerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root layout, 1 the included banner and 2 the divider. setIncludes
        // on index 0 says the include sits inside the root view and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_banner"},
            new int[] {1},
            new int[] {R.layout.item_banner});
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no expression, so it is only looked up and stored in slot 2.
        sViewsWithIds.put(R.id.divider, 2);
    }

    public ItemShareBannerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShareBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ItemBannerBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            );
        setContainedBinding(this.banner);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag and bit 0x1 belongs to banner changes, so
                // a later banner notification ORs in without erasing this one.
                mDirtyFlags = 0x2L;
        }
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (!(mDirtyFlags == 0)) {
                return true;
            }
        }
        // The included binding keeps its own dirty state, so pending work there also counts as
        // pending here.
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and ignored, because this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((ItemBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(ItemBannerBinding Banner, int fieldId) {
        // Only field id 0 from the child dirties this binding; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during executeBindingsOn sets a new bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Nothing is bound at this level; execution only cascades to the included banner.
        executeBindingsOn(banner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
