/*
 * Declares typed fields for the root layout, a linear container, the toolbar and three included
 * item bindings, plus one bindable view model variable; a concrete subclass implements setVm to
 * store it and schedule a rebind.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final ItemBannerCardBinding bannerCard;
    public final CoordinatorLayout rootLayout;
    public final LinearLayoutCompat linearLayout;
    public final MaterialToolbar toolbar;
    public final ItemHomeTranslateBinding translateItem;
    public final ItemHomeOptionsBinding optionsItem;
    @Bindable
    protected HomeViewModel mVm;

    public FragmentHomeBinding(Object _bindingComponent, View _root
        , ItemBannerCardBinding bannerCard
        , CoordinatorLayout rootLayout
        , LinearLayoutCompat linearLayout
        , MaterialToolbar toolbar
        , ItemHomeTranslateBinding translateItem
        , ItemHomeOptionsBinding optionsItem
    ) {
        // Four observable slots are reserved: the subclass uses slot 0 for the view model and
        // slots 1 to 3 for the banner, options and translate item bindings.
        super(_bindingComponent, _root, 4);
        this.bannerCard = bannerCard;
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.translateItem = translateItem;
        this.optionsItem = optionsItem;
    }
    public abstract void setVm(HomeViewModel vm);

    public HomeViewModel getVm() {
        return mVm;
    }
}
