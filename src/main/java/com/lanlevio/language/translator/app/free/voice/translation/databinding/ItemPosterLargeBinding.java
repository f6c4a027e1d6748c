/*
 * Abstract base for the large poster ad layout. It exposes only its NativeAdView as adView and has
 * no bindable variables.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPosterLargeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.gms.ads.nativead.NativeAdView adView;

    /**
     * adView must be non-null. The 0 tells ViewDataBinding that no observable fields are tracked.
     */
    public ItemPosterLargeBinding(Object _bindingComponent, View _root, com.google.android.gms.ads.nativead.NativeAdView adView) {
        super(_bindingComponent, _root, 0);
        this.adView = adView;
    }
}
