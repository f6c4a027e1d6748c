/*
 * Base binding for an empty-state view with an included ItemBannerBinding and title and subtitle
 * text views, plus a bindable Boolean mIsResultEmpty set through the abstract setIsResultEmpty. It
 * passes one observed field to ViewDataBinding.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyViewBinding extends ViewDataBinding {
  public final ItemBannerBinding bannerBinding;

  public final TextView titleText;

  public final TextView subtitleText;

  @Bindable
  protected Boolean mIsResultEmpty;

  public ItemEmptyViewBinding(Object _bindingComponent, View _root,
      ItemBannerBinding bannerBinding, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 1);
    this.bannerBinding = bannerBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setIsResultEmpty(Boolean isResultEmpty);
}
