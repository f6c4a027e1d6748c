/*
 * Declares the views of a layout that includes a ContentFragmentProfileBinding beside a
 * coordinator layout and toolbar; it declares no variable of its own.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentProfileBinding extends ViewDataBinding {

    /**
     * Binding of the included content layout.
     */
    @NonNull
    public final ContentFragmentProfileBinding contentBinding;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentProfileBinding(Object _bindingComponent, View _root
          , ContentFragmentProfileBinding contentBinding
          , CoordinatorLayout coordinatorLayout
          , MaterialToolbar toolbar
         ) {
        // One observed slot, which the implementation uses for the included binding.
        super(_bindingComponent, _root, 1);
        this.contentBinding = contentBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
