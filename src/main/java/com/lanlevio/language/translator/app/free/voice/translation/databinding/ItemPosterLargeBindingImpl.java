/*
 * Binds a native ad layout whose root is a NativeAdView and whose six child views are found
 * through the id table. It has no bindable variables and observes no fields, so its only state is
 * one dirty flag: construction invalidates it, which requests a rebind, and executeBindings clears
 * it without writing to any view.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanlevio.language.translator.app.free.voice.translation.R;

public class ItemPosterLargeBindingImpl extends ItemPosterLargeBinding  {

    /**
     * Dirty bits, where any nonzero value means a rebind is pending. The constructor's call to
     * invalidateAll sets it to 1 before the first binding pass.
     */
    public long mDirtyFlags = -1;

    public ItemPosterLargeBindingImpl(@androidx.annotation.NonNull final View root,
            @androidx.annotation.NonNull final DataBindingComponent bindingComponent) {
        // mapBindings scans the inflated tree into an array of 7 slots: slot 0 is the root, and
        // slots 1 to 6 follow the values in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemPosterLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NativeAdView) bindings[0]);
        ImageView iconView = (ImageView) bindings[5];
        TextView firstTextView = (TextView) bindings[4];
        TextView secondTextView = (TextView) bindings[2];
        Button actionButton = (Button) bindings[3];
        TextView thirdTextView = (TextView) bindings[6];
        MediaView mediaView = (MediaView) bindings[1];
        this.adView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.tv_ad_headline lands
     * in slot 6, which the constructor casts to a TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.av_ad_media, 1);
        sViewsWithIds.put(R.id.tv_ad_body, 2);
        sViewsWithIds.put(R.id.btn_ad_call_to_action, 3);
        sViewsWithIds.put(R.id.tv_ad_attribution, 4);
        sViewsWithIds.put(R.id.iv_ad_icon, 5);
        sViewsWithIds.put(R.id.tv_ad_headline, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
