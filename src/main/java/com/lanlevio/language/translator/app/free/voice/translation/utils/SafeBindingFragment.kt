package com.lanlevio.language.translator.app.free.voice.translation.utils

import androidx.databinding.ViewDataBinding
import com.skydoves.bindables.BindingFragment

/**
 * Only subclasses can construct it; the base constructor always receives 0.
 */
open class SafeBindingFragment<T : ViewDataBinding> protected constructor() :
    BindingFragment<T>(0) {

    // Returns the binding only while the fragment is attached.
    fun getSafeBinding(): ViewDataBinding? = if (isAdded) binding else null
}
