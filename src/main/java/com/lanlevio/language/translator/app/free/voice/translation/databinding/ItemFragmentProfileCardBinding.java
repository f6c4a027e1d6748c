/*
 * Base binding for a profile card layout, exposing only its root MaterialCardView. The 0 passed to
 * the superclass means no observable fields are tracked.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unused")
public abstract class ItemFragmentProfileCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;

    public ItemFragmentProfileCardBinding(Object bindingComponent, View root
        , MaterialCardView cardView
    ) {
        super(bindingComponent, root, 0
        );
        this.cardView = cardView;
    }
}
