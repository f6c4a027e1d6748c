/*
 * Declares the settings screen's binding, which holds final references to five text views and an
 * included banner binding passed in by the subclass. One observed local field slot is reserved,
 * and the subclass uses it for the banner.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFragmentSettingsBinding extends ViewDataBinding {
  public final TextView actionText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView footerText;

  public final ItemGeneralBannerBinding bannerBinding;

  public final TextView titleText;

  public ContentFragmentSettingsBinding(Object _bindingComponent, View _root,
      ItemGeneralBannerBinding bannerBinding, TextView actionText, TextView subtitleText,
      TextView descriptionText, TextView footerText, TextView titleText) {
    // The slot count of 1 matches the single slot that onFieldChange in the subclass accepts.
    super(_bindingComponent, _root, 1);
    this.bannerBinding = bannerBinding;
    this.actionText = actionText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.titleText = titleText;
  }
}
