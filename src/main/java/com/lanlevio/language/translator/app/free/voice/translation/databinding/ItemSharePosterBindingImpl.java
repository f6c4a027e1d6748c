/*
 * Binds the share poster item: a MaterialCardView root that wraps a native ad view with icon,
 * headline, attribution, body and call-to-action views found by id. The constructor casts each
 * mapped slot to its widget type, hands the card to the superclass as posterCard, clears the
 * card's tag and requests a rebind. With no variables or observed fields, the dirty flag only
 * records whether a pass is pending.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemSharePosterBindingImpl extends ItemSharePosterBinding {

    /**
     * Ids take slots 1 to 7 and slot 0 is the root card. Nested views, such as the ad icon inside
     * constraintLayout, are still found because mapping walks the whole view tree.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nativeAdView, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.iv_ad_icon, 3);
        sViewsWithIds.put(R.id.tv_ad_headline, 4);
        sViewsWithIds.put(R.id.tv_ad_attribution, 5);
        sViewsWithIds.put(R.id.tv_ad_body, 6);
        sViewsWithIds.put(R.id.btn_ad_call_to_action, 7);
    }
    public long mDirtyFlags = -1L;

    public ItemSharePosterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots match the root plus the seven ids. Null is passed for includes because this
        // layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemSharePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] must be the card; the cast throws ClassCastException if the tagged root is
        // another view type.
        super(bindingComponent, root, (MaterialCardView) bindings[0]);
        ImageView imageView = (ImageView) bindings[3];
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[6];
        Button button = (Button) bindings[7];
        TextView textView3 = (TextView) bindings[4];
        ConstraintLayout layout = (ConstraintLayout) bindings[2];
        NativeAdView adView = (NativeAdView) bindings[1];
        this.posterCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, so callers get true and no state changes.
        return true;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
