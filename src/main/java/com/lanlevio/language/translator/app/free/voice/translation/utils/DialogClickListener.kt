package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.view.View
import android.widget.ImageView
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogRatingBinding

/**
 * Star [star] (0 to 4) of the rating dialog: fills the stars up to it, empties the rest, keeps the
 * rating (1 to 5) in dialogs.retryCount and activates the action button.
 */
class DialogClickListener(
    private val binding: DialogRatingBinding,
    private val dialogs: CustomDialogs,
    private val star: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        ratingStars(binding).forEachIndexed { index, image ->
            image.setImageResource(
                if (index <= star) android.R.drawable.btn_star_big_on
                else android.R.drawable.btn_star_big_off
            )
        }
        dialogs.retryCount = star + 1
        binding.actionButton.isActivated = true
    }
}

/**
 * The five star images, left to right.
 */
internal fun ratingStars(binding: DialogRatingBinding): List<ImageView> =
    listOf(binding.imageOne, binding.imageTwo, binding.imageThree, binding.imageFour, binding.imageFive)
