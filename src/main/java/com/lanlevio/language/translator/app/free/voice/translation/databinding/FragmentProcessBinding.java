/*
 * Declares the views of a layout that includes a nested ContentFragmentProcessBinding next to a
 * coordinator layout, frame layout, image and toolbar, with a nullable ProcessViewModel variable.
 * Two observed local field slots are reserved for the implementation to use.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process.ProcessViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentProcessBinding extends ViewDataBinding {

    /**
     * The included layout's binding; the implementation forwards the model to it.
     */
    @NonNull
    public final ContentFragmentProcessBinding contentBinding;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Bindable model; null means none is set.
     */
    @Bindable
    @Nullable
    protected ProcessViewModel mVm;

    public FragmentProcessBinding(Object _bindingComponent, View _root
          , ContentFragmentProcessBinding contentBinding
          , CoordinatorLayout coordinatorLayout
          , FrameLayout frameLayout
          , ImageView imageView
          , MaterialToolbar toolbar
         ) {
        // Two observed slots: the implementation uses slot 0 for the included binding and slot 1
        // for the model.
        super(_bindingComponent, _root, 2);
        this.contentBinding = contentBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setVm(@Nullable ProcessViewModel Vm);

    public ProcessViewModel getVm() {
        return mVm;
    }
}
