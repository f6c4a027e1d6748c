package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Rating dialog holder with direct references to the title, message, action button and six images.
 * It does no observation or rebinding.
 */
@SuppressWarnings("unused")
public final class DialogRatingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * All arguments must be non-null; they are stored without checks.
   */
  public DialogRatingBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView imageFive, @NonNull ImageView imageFour, @NonNull ImageView imageOne,
      @NonNull ImageView imageSix, @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageSix = imageSix;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  /**
   * Returns the ConstraintLayout root, the only view kept private.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
