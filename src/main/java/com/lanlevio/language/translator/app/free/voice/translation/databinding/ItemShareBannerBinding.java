/*
 * Base binding for a share layout that embeds an included banner binding alongside a
 * ConstraintLayout and a divider view.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShareBannerBinding extends ViewDataBinding  {

    public ItemShareBannerBinding(Object bindingComponent, View root, ItemBannerBinding banner,
            ConstraintLayout layout,
            View divider)
    {
        // The 1 reserves one observable slot for the implementation to use.
        super(bindingComponent,root,1);
        this.banner = banner;
        this.layout = layout;
        this.divider = divider;
    }

    public final ItemBannerBinding banner;
    public final ConstraintLayout layout;
    public final View divider;

}
