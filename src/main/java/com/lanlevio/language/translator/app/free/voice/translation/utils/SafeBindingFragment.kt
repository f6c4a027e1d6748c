package com.lanlevio.language.translator.app.free.voice.translation.utils

import androidx.databinding.ViewDataBinding
import com.skydoves.bindables.BindingFragment

/**
 * Only subclasses can construct it, with the layout the binding inflates.
 */
open class SafeBindingFragment<T : ViewDataBinding> protected constructor(contentLayoutId: Int) :
    BindingFragment<T>(contentLayoutId) {

    // Returns the binding only while the fragment is attached.
    fun getSafeBinding(): ViewDataBinding? = if (isAdded) binding else null
}
