package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.animation.ValueAnimator
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogRatingBinding

/**
 * Scales star [star] (0 to 4, left to right) of the rating dialog by the animated value.
 */
class RatingStarScaleListener(
    private val binding: DialogRatingBinding,
    private val star: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        val view = ratingStars(binding)[star]
        view.scaleX = scale
        view.scaleY = scale
    }
}
