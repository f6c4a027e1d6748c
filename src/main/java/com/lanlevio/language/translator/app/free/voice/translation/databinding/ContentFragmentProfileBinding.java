/*
 * Declares the profile screen's binding, which holds final references to its text views, its
 * logout button and two included layout bindings, all supplied by the subclass's constructor. The
 * parent is told of two observed local field slots, matching the two slots that the subclass's
 * onFieldChange handles.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ContentFragmentProfileBinding extends ViewDataBinding {
  public final TextView emailText;

  /**
   * Binding of the included card layout. The subclass registers it as a contained binding, so that
   * invalidation, rebinds and lifecycle owners reach it.
   */
  public final ItemFragmentProfileCardBinding cardBinding;

  public final TextView nameText;

  public final TextView addressText;

  public final ItemGeneralBannerBinding bannerBinding;

  public final TextView subtitleText;

  public final TextView ratingText;

  public final TextView versionText;

  public final MaterialButton logoutButton;

  public final TextView statusText;

  public final TextView titleText;

  public final TextView phoneText;

  public ContentFragmentProfileBinding(Object _bindingComponent, View _root,
      TextView emailText, TextView nameText, ItemGeneralBannerBinding bannerBinding,
      TextView addressText, TextView subtitleText, TextView ratingText, TextView versionText,
      MaterialButton logoutButton, ItemFragmentProfileCardBinding cardBinding, TextView statusText,
      TextView titleText, TextView phoneText) {
    super(_bindingComponent, _root, 2);
    this.emailText = emailText;
    this.nameText = nameText;
    this.bannerBinding = bannerBinding;
    this.addressText = addressText;
    this.subtitleText = subtitleText;
    this.ratingText = ratingText;
    this.versionText = versionText;
    this.logoutButton = logoutButton;
    this.cardBinding = cardBinding;
    this.statusText = statusText;
    this.titleText = titleText;
    this.phoneText = phoneText;
  }
}
