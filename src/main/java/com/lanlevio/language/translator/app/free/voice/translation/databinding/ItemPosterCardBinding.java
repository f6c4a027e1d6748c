/*
 * Abstract base for the poster card layout, exposing its LinearLayoutCompat root as container. It
 * has no variables and zero observable fields.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPosterCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    /**
     * container is the root that ItemPosterCardBindingImpl passes from mapped slot 0.
     */
    public ItemPosterCardBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.LinearLayoutCompat container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
