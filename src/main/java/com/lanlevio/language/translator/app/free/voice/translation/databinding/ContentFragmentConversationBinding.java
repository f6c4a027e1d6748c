/*
 * Declares view references for the conversation screen, the included banner card binding and a
 * bindable ConversationViewModel. The implementation assigns each field from a fixed slot of the
 * inflated layout and supplies setVm.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.conversation.ConversationViewModel;
import com.lanlevio.language.translator.app.free.voice.translation.utils.SquareView;

public abstract class ContentFragmentConversationBinding extends ViewDataBinding {

  /**
   * Binding of the included banner card layout. This binding drives its invalidation, lifecycle
   * owner and execution.
   */
  public final ItemBannerCardBinding bannerCard;

  public final LinearLayoutCompat linearLayout;

  public final SquareView squareViewLeft;

  public final Button sourceButton;

  public final Button targetButton;

  public final Button swapButton;

  public final Button clearButton;

  public final TextView sourceText;

  public final TextView targetText;

  public final ConstraintLayout contentLayout;

  public final ScrollView scrollView;

  public final SquareView squareViewRight;

  /**
   * Set through setVm, which also registers it for property changes.
   */
  @Bindable
  protected ConversationViewModel mVm;

  public ContentFragmentConversationBinding(Object _bindingComponent, View _root,
      ItemBannerCardBinding bannerCard, LinearLayoutCompat linearLayout, SquareView squareViewLeft,
      Button sourceButton, Button targetButton, Button swapButton, Button clearButton,
      TextView sourceText, TextView targetText, ConstraintLayout contentLayout,
      ScrollView scrollView, SquareView squareViewRight) {
    // Reserves four observable slots. The implementation uses slot 0 for the isListening flow, 1
    // for the recognizer-state flow, 2 for the view model and 3 for the banner card.
    super(_bindingComponent, _root, 4);
    this.bannerCard = bannerCard;
    this.linearLayout = linearLayout;
    this.squareViewLeft = squareViewLeft;
    this.sourceButton = sourceButton;
    this.targetButton = targetButton;
    this.swapButton = swapButton;
    this.clearButton = clearButton;
    this.sourceText = sourceText;
    this.targetText = targetText;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.squareViewRight = squareViewRight;
  }

  public abstract void setVm(ConversationViewModel vm);
}
