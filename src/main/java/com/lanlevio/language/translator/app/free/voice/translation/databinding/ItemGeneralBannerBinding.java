/*
 * Base binding for a general banner layout, exposing the included poster binding and the root
 * ConstraintLayout.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemGeneralBannerBinding extends ViewDataBinding {
    @NonNull
    public final ItemPosterLargeBinding posterLarge;
    @NonNull
    public final ConstraintLayout bannerLayout;

    public ItemGeneralBannerBinding(Object bindingComponent, View root
        , ItemPosterLargeBinding posterLarge
        , ConstraintLayout bannerLayout
    ) {
        // Reserves one local field slot, which the implementation handles as case 0 in
        // onFieldChange for the poster binding.
        super(bindingComponent, root, 1
        );
        this.posterLarge = posterLarge;
        this.bannerLayout = bannerLayout;
    }
}
