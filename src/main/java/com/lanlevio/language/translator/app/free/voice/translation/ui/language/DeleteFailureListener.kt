package com.lanlevio.language.translator.app.free.voice.translation.ui.language

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.google.android.gms.tasks.OnFailureListener

class DeleteFailureListener(val fragment: LanguageFragment, val item: Language) :
    OnFailureListener {

    /**
     * Only the language name is shown. The exception is neither logged nor displayed, and the
     * item's state is left unchanged. Nothing is shown once the fragment is detached.
     */
    override fun onFailure(e: Exception) {
        fragment.context?.showToast("Failed to delete ${item.languageName}")
    }
}
