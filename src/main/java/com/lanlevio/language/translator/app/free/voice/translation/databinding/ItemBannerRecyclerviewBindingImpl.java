/*
 * Binds a native-ad list item whose root is the NativeAdView, with a ConstraintLayout found by id
 * inside it. mapBindings fills seven slots: slot 0 with the root and slots 1 to 6 from
 * sViewsWithIds. The private constructor casts slots 0 and 1 into the base fields, then arms one
 * pending pass. There are no variables, so executeBindings only clears the dirty flag.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemBannerRecyclerviewBindingImpl extends ItemBannerRecyclerviewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.iv_ad_icon, 2);
        sViewsWithIds.put(R.id.tv_ad_headline, 3);
        sViewsWithIds.put(R.id.tv_ad_attribution, 4);
        sViewsWithIds.put(R.id.tv_ad_body, 5);
        sViewsWithIds.put(R.id.btn_ad_call_to_action, 6);
    }

    public ItemBannerRecyclerviewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots are the root plus the six ids; R.id.constraintLayout lands in slot 1, the
        // slot cast into rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemBannerRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: rootLayout takes slot 1, and nativeAdView takes
        // slot 0, the root.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (NativeAdView) bindings[0]
            );
        // Clears the root's tag now that it is held in nativeAdView.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag and asks for a rebind; because the constructor calls this, the first
     * executeBindings has recorded work.
     */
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

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, because there are no bound values to write.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
