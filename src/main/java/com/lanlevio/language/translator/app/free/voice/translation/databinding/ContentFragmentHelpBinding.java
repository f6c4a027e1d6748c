/*
 * Holds references to the help screen's title, body and footer text views. The zero observable
 * count means nothing here is tracked for changes.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFragmentHelpBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView bodyText;

  public final TextView footerText;

  public ContentFragmentHelpBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView bodyText, TextView footerText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }
}
