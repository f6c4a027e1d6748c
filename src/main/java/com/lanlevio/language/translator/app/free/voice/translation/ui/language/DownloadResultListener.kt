/*
 * Records the outcome of a language model download. Each callback stores a copy of the item with a
 * new offline state through the view model, then runs the matching action for the same list
 * position.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class DownloadResultListener(private val fragment: LanguageFragment, private val item: Language, private val position:Int) : OnFailureListener,
    OnSuccessListener<Void> {

    override fun onFailure(e: Exception) {
        // A failure sets SUPPORTED, whatever state the item had before.
        fragment.viewModel.update(
            language = item.copy(offlineState = State.SUPPORTED),
            onUpdated = DownloadFailedAction(fragment, item, position)
        )
    }

    override fun onSuccess(t: Void?) {
        fragment.viewModel.update(
            language = item.copy(offlineState = State.DOWNLOADED),
            onUpdated = DownloadSuccessAction(fragment, item, position)
        )
    }
}
