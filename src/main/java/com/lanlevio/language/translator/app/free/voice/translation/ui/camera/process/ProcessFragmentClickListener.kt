package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import android.view.View

/**
 * Calls [ProcessFragment.showInterstitialAd] when the view is clicked.
 */
class ProcessFragmentClickListener(val fragment: ProcessFragment) : View.OnClickListener {

    /**
     * Override onClick to hand the click to the fragment.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View?) {
        // The clicked view is ignored, so one listener can serve several views.
        fragment.showInterstitialAd()
    }
}
