/*
 * Binds a card layout whose root MaterialCardView holds a NativeAdView, and exposes both through
 * the ItemBannerCardBinding fields. The public constructor has mapBindings collect eight view
 * slots from the tree. The private constructor casts slot 0, the root, into cardView and slot 1
 * into nativeAdView, then arms one pending pass. The layout has no variables, so a pass only
 * clears mDirtyFlags, and hasPendingBindings stays true from construction until the first
 * executeBindings.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemBannerCardBindingImpl extends ItemBannerCardBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nativeAdView, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.iv_ad_icon, 3);
        sViewsWithIds.put(R.id.tv_ad_headline, 4);
        sViewsWithIds.put(R.id.tv_ad_attribution, 5);
        sViewsWithIds.put(R.id.tv_ad_body, 6);
        sViewsWithIds.put(R.id.btn_ad_call_to_action, 7);
    }

    public ItemBannerCardBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots are the root plus the seven ids above; the null argument means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemBannerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[0]
            , (NativeAdView) bindings[1]
            );
        // Clears the root card's tag once it is held in cardView.
        this.cardView.setTag(null);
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
     * Only resets the flag, because no view takes a bound value here.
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
