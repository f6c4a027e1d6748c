/*
 * Abstract base for the native-ad poster layout. It exposes no view fields or variables and tracks
 * zero observable fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemNativeAdPosterBinding extends ViewDataBinding {

    public ItemNativeAdPosterBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
