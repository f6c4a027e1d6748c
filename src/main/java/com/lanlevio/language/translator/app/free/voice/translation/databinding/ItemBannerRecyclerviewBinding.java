/*
 * Holds the root ConstraintLayout and the NativeAdView of a native-ad list item for callers; the
 * zero passed to ViewDataBinding means it observes no fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class ItemBannerRecyclerviewBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final NativeAdView nativeAdView;

  public ItemBannerRecyclerviewBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, NativeAdView nativeAdView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.nativeAdView = nativeAdView;
  }
}
