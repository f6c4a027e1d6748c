/*
 * Declares a layout binding whose fields are mostly included item bindings (banner card, divider,
 * progress, target, error and source), together with a floating action button, a scroll view, a
 * toolbar and a ViewFlipper, plus a nullable ResultViewModel variable. Subclasses supply setVm,
 * and getVm returns the stored model. Every view field is final and non-null once the constructor
 * has run.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultViewModel;
import com.lanlevio.language.translator.app.free.voice.translation.utils.ViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentResultBinding extends ViewDataBinding {

    @NonNull
    public final ExtendedFloatingActionButton fab;
    /**
     * This field and the other Item...Binding fields are bindings of included layouts, not plain
     * views.
     */
    @NonNull
    public final ItemBannerCardBinding bannerCard;
    @NonNull
    public final ItemResultDividerBinding resultDivider;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ItemResultProgressBinding progress;
    @NonNull
    public final ItemResultTargetBinding target;
    @NonNull
    public final ItemResultErrorBinding error;
    @NonNull
    public final ItemResultSourceBinding source;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * This is the app's own ViewFlipper from its utils package, not android.widget.ViewFlipper.
     */
    @NonNull
    public final ViewFlipper flipper;
    /**
     * Bindable model field; null until setVm is called.
     */
    @Bindable
    @Nullable
    protected ResultViewModel mVm;

    public FragmentResultBinding(Object _bindingComponent, View _root
          , ExtendedFloatingActionButton fab
          , ItemBannerCardBinding bannerCard
          , ItemResultDividerBinding resultDivider
          , NestedScrollView scrollView
          , ItemResultProgressBinding progress
          , ItemResultTargetBinding target
          , ItemResultErrorBinding error
          , ItemResultSourceBinding source
          , MaterialToolbar toolbar
          , ViewFlipper flipper
         ) {
        // Reserves eight observed local field slots in the superclass.
        super(_bindingComponent, _root, 8);
        this.fab = fab;
        this.bannerCard = bannerCard;
        this.resultDivider = resultDivider;
        this.scrollView = scrollView;
        this.progress = progress;
        this.target = target;
        this.error = error;
        this.source = source;
        this.toolbar = toolbar;
        this.flipper = flipper;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setVm(@Nullable ResultViewModel Vm);

    public ResultViewModel getVm() {
        return mVm;
    }
}
