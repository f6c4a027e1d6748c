/*
 * Holds a MaterialCardView root plus a NativeAdView, a ConstraintLayout, a media view, icon,
 * headline, attribution, body and call-to-action button, and binds no data. mapBindings places
 * these into 9 slots using sViewsWithIds. The constructor casts each slot, which throws if the
 * layout's types differ, then clears the root tag and registers itself with the root. The dirty
 * flag only tracks that an initial bind is pending, and executeBindings just resets it.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemNativeAdPosterBindingImpl extends ItemNativeAdPosterBinding  {

    /**
     * Slot indexes 1 to 8 are for the views found by id. Slot 0 is the root, so the bindings array
     * needs 9 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nativeAdView, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.av_ad_media, 3);
        sViewsWithIds.put(R.id.iv_ad_icon, 4);
        sViewsWithIds.put(R.id.tv_ad_headline, 5);
        sViewsWithIds.put(R.id.tv_ad_attribution, 6);
        sViewsWithIds.put(R.id.tv_ad_body, 7);
        sViewsWithIds.put(R.id.btn_ad_call_to_action, 8);
    }

    public ItemNativeAdPosterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 9 must stay one above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemNativeAdPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // type checks on the mapped views
        ImageView imageView4 = (ImageView) bindings[4];
        TextView textView6 = (TextView) bindings[6];
        TextView textView7 = (TextView) bindings[7];
        Button button8 = (Button) bindings[8];
        TextView textView5 = (TextView) bindings[5];
        MediaView mediaView3 = (MediaView) bindings[3];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
        NativeAdView adView1 = (NativeAdView) bindings[1];
        // initialize components
        ((MaterialCardView) bindings[0]).setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag for this layout.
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
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
