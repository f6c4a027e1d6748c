/*
 * Binds an ad item layout that has no variables or expressions. The constructor maps seven views
 * but keeps only the root NativeAdView, which it passes to the superclass. The flag methods set,
 * report and clear a single 'all' bit.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanlevio.language.translator.app.free.voice.translation.R;

@SuppressWarnings("unchecked")
public class ItemBannerBindingImpl extends ItemBannerBinding  {

    /**
     * The child ids take slots 1–6. mapBindings locates them, but only slot 0 is passed up, so
     * none of them is exposed as a field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.iv_ad_icon, 2);
        sViewsWithIds.put(R.id.tv_ad_headline, 3);
        sViewsWithIds.put(R.id.tv_ad_attribution, 4);
        sViewsWithIds.put(R.id.tv_ad_body, 5);
        sViewsWithIds.put(R.id.btn_ad_call_to_action, 6);
    }

    public ItemBannerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            );
        // Clears the binding marker tag on the root once it has been mapped.
        this.adView.setTag(null);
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
        return false;
    }

    /**
     * Executes pending Bindings
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. invalidateAll in the constructor replaces this with 0x1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
