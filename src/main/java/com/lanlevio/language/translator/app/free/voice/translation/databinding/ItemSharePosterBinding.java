/*
 * Abstract binding for the share poster item. It exposes the MaterialCardView root as posterCard
 * and registers no observable fields; the concrete class passes the card in after mapping.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemSharePosterBinding extends ViewDataBinding {
  public final MaterialCardView posterCard;

  public ItemSharePosterBinding(Object _bindingComponent, View _root, MaterialCardView posterCard) {
    super(_bindingComponent, _root, 0);
    this.posterCard = posterCard;
  }
}
