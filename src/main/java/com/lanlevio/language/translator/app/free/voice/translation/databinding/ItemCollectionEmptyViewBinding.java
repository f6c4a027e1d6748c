/*
 * Base binding for an empty-state view that holds an included ItemBannerBinding, a button and two
 * text views, plus a bindable Boolean mIsResultEmpty set through setIsResultEmpty. The one
 * observed field passed to ViewDataBinding is the included banner binding, matched by local field
 * id 0 in the implementation.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemCollectionEmptyViewBinding extends ViewDataBinding {
  public final ItemBannerBinding bannerBinding;

  public final MaterialButton actionButton;

  public final TextView emptyTitle;

  public final TextView emptySubtitle;

  @Bindable
  protected Boolean mIsResultEmpty;

  public ItemCollectionEmptyViewBinding(Object _bindingComponent, View _root,
      ItemBannerBinding bannerBinding, MaterialButton actionButton, TextView emptyTitle,
      TextView emptySubtitle) {
    super(_bindingComponent, _root, 1);
    this.bannerBinding = bannerBinding;
    this.actionButton = actionButton;
    this.emptyTitle = emptyTitle;
    this.emptySubtitle = emptySubtitle;
  }

  public abstract void setIsResultEmpty(Boolean isResultEmpty);
}
