/*
 * Declares the About screen's toolbar, two buttons and three text views as typed fields for the
 * implementation subclass to fill. With no included bindings or bindable variables, the base class
 * is told of zero local field ids, and no inflate helper is provided.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView privacyText;

  @NonNull
  public final Button privacyButton;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView versionText;

  public FragmentAboutBinding(Object _bindingComponent, @NonNull View _root,
      @NonNull TextView privacyText, @NonNull Button privacyButton,
      @NonNull Button termsButton, @NonNull MaterialToolbar toolbar, @NonNull TextView termsText,
      @NonNull TextView versionText) {
    // 0 because nothing on this screen is observed for changes.
    super(_bindingComponent, _root, 0);
    this.privacyText = privacyText;
    this.privacyButton = privacyButton;
    this.termsButton = termsButton;
    this.toolbar = toolbar;
    this.termsText = termsText;
    this.versionText = versionText;
  }
}
