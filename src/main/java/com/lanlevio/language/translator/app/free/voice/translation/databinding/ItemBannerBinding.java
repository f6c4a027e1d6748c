/*
 * Holds the NativeAdView root of an ad item layout as a non-null field; 0 observable slots means
 * nothing in this layout is observed.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdView adView;

  public ItemBannerBinding(Object _bindingComponent, View _root,
      NativeAdView adView) {
    super(_bindingComponent, _root, 0);
    this.adView = adView;
  }
}
