/*
 * Holds typed references to the rating dialog's views: one button, six images and two texts under
 * a ConstraintLayout root. bind looks each view up by id under a given root in a fixed order. It
 * either returns a binding holding all nine views or throws, naming the first absent id. Unlike
 * the data-binding classes in this package, it keeps no dirty flags and has no rebind step; the
 * fields are fixed once bind returns.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.language.translator.app.free.voice.translation.R;

@SuppressWarnings("unused")
public final class DialogRatingBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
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
   * Assigns the views without checking them; bind is what guarantees that none is null.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing names its id in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code after it, while
    // id still holds the failing id.
    missingId: {
      // id is set before each lookup so that, at the break, it names the view that was not found.
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_six;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new DialogRatingBinding((ConstraintLayout) rootView, actionButton, imageFive,
          imageFour, imageOne, imageSix, imageThree, imageTwo, messageText, titleText);
    }
    // Turns the numeric id into its resource name for the message. If both image_two and
    // title_text are absent, only image_two is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
