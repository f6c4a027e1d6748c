/*
 * Binds the poster card layout: a LinearLayoutCompat root, stored as container, plus a
 * NativeAdView, media view, body, call-to-action button, attribution, icon and headline found by
 * id. It binds no data. mapBindings fills 8 slots, and the constructor casts each one so a view of
 * the wrong type throws at construction. It then clears the root tag, registers itself with the
 * root and requests one bind, which only resets the dirty flag.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemPosterCardBindingImpl extends ItemPosterCardBinding  {

    /**
     * Slots 1 to 7 are for views found by id. Slot 0 is the root, so the bindings array needs 8
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nativeAdView, 1);
        sViewsWithIds.put(R.id.av_ad_media, 2);
        sViewsWithIds.put(R.id.tv_ad_body, 3);
        sViewsWithIds.put(R.id.btn_ad_call_to_action, 4);
        sViewsWithIds.put(R.id.tv_ad_attribution, 5);
        sViewsWithIds.put(R.id.iv_ad_icon, 6);
        sViewsWithIds.put(R.id.tv_ad_headline, 7);
    }

    public ItemPosterCardBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 must stay one above the highest index in sViewsWithIds, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemPosterCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] must be a LinearLayoutCompat, otherwise the cast fails before container is
        // set.
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[0]
            );
        // type checks on the mapped views
        ImageView imageView6 = (ImageView) bindings[6];
        TextView textView5 = (TextView) bindings[5];
        TextView textView3 = (TextView) bindings[3];
        Button button4 = (Button) bindings[4];
        TextView textView7 = (TextView) bindings[7];
        MediaView mediaView2 = (MediaView) bindings[2];
        NativeAdView adView1 = (NativeAdView) bindings[1];
        // initialize components
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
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

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only clears the pending state.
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
