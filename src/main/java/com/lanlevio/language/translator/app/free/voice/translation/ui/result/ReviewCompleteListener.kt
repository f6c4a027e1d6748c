package com.lanlevio.language.translator.app.free.voice.translation.ui.result

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

import timber.log.Timber

/**
 * On success it launches the review flow. On failure it only logs, and the user sees nothing.
 */
class ReviewCompleteListener(private val reviewManager: ReviewManager,val fragment: ResultFragment) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        when {
            task.isSuccessful -> {
                val reviewInfo = task.result
                // The fragment may be detached by the time the task
                // completes; then there is no activity and the flow is skipped.
                val activity = fragment.activity ?: return
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { }
            }
            else -> {
                Timber.d("There was a problem requesting the review flow ${task.exception}")
            }
        }
    }
}
