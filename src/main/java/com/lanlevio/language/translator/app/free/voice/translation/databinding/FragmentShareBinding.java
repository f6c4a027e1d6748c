/*
 * Declares a layout binding made of three included item bindings and offers a static inflate
 * shortcut for it. It has no model variable of its own.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.R;

public abstract class FragmentShareBinding extends ViewDataBinding {

    @NonNull
    public final ItemShareBannerBinding bannerBinding;
    @NonNull
    public final ItemShareFirstBinding firstBinding;
    @NonNull
    public final ItemShareSecondBinding secondBinding;

    public FragmentShareBinding(Object _bindingComponent, View _root
          , ItemShareBannerBinding bannerBinding
          , ItemShareFirstBinding firstBinding
          , ItemShareSecondBinding secondBinding
         ) {
        // Reserves three observed local field slots in the superclass.
        super(_bindingComponent, _root, 3);
        this.bannerBinding = bannerBinding;
        this.firstBinding = firstBinding;
        this.secondBinding = secondBinding;
    }

    /**
     * Inflates fragment_share with a null parent and attachToParent false, using the default
     * DataBindingComponent, so the caller must add the returned root view to a hierarchy itself.
     */
    public static FragmentShareBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater,
            R.layout.fragment_share, null, false, DataBindingUtil.getDefaultComponent());
    }
}
