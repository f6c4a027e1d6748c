/*
 * Base binding for a result row backed by a CollectionTranslate. It exposes source and target text
 * views, a speak button and a copy text view, and holds a bindable CollectionTranslate in mCt that
 * is set through the abstract setCt. The zero passed to ViewDataBinding means no observed fields
 * are registered.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslate;

public abstract class ItemCollectionResultBinding extends ViewDataBinding {
  public final TextView sourceText;

  public final TextView targetText;

  public final Button speakButton;

  public final TextView copyText;

  @Bindable
  protected CollectionTranslate mCt;

  public ItemCollectionResultBinding(Object _bindingComponent, View _root,
      TextView sourceText, TextView targetText, Button speakButton, TextView copyText) {
    super(_bindingComponent, _root, 0);
    this.sourceText = sourceText;
    this.targetText = targetText;
    this.speakButton = speakButton;
    this.copyText = copyText;
  }

  public abstract void setCt(CollectionTranslate ct);
}
