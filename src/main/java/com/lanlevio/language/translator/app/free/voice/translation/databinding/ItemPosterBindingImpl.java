/*
 * Binds the poster ad layout, whose NativeAdView root becomes adView, and binds no data.
 * mapBindings collects 7 views: the root at slot 0, and the media view, icon, headline, body,
 * call-to-action button and attribution at slots 1 to 6 by id. The constructor type-checks them by
 * casting, clears the root tag and schedules one bind that only clears the dirty flag.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemPosterBindingImpl extends ItemPosterBinding  {

    /**
     * Indexes run from 1 to 6. The array size passed to mapBindings is 7, leaving slot 0 for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.av_ad_media, 1);
        sViewsWithIds.put(R.id.iv_ad_icon, 2);
        sViewsWithIds.put(R.id.tv_ad_headline, 3);
        sViewsWithIds.put(R.id.tv_ad_body, 4);
        sViewsWithIds.put(R.id.btn_ad_call_to_action, 5);
        sViewsWithIds.put(R.id.tv_ad_attribution, 6);
    }

    public ItemPosterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 must stay one above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] must be a NativeAdView, otherwise the cast fails before any field is set.
        super(bindingComponent, root
            , (NativeAdView) bindings[0]
            );
        // type checks on the mapped views
        ImageView imageView2 = (ImageView) bindings[2];
        TextView textView6 = (TextView) bindings[6];
        TextView textView4 = (TextView) bindings[4];
        Button button5 = (Button) bindings[5];
        TextView textView3 = (TextView) bindings[3];
        MediaView mediaView1 = (MediaView) bindings[1];
        // initialize components
        this.adView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so it marks a full invalidate.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables, a bind only zeroes the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
