/*
 * Holds the MaterialCardView and the NativeAdView of an ad card item layout as non-null fields,
 * each set once in the constructor. It reserves 0 observable slots, so nothing in the layout is
 * observed.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemBannerCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final NativeAdView adView;

  public ItemBannerCardBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, NativeAdView adView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.adView = adView;
  }
}
