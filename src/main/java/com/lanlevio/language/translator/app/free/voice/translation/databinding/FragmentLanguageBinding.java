/*
 * Declares typed fields for the root, a RecyclerView, the toolbar and an included search
 * empty-view binding, plus bindable view model and adapter variables with getters; a concrete
 * subclass implements both setters.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.language.translator.app.free.voice.translation.adapter.LanguageAdapter;
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final ItemSearchEmptyViewBinding emptyView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    @Bindable
    protected LanguageViewModel mVm;
    @Bindable
    protected LanguageAdapter mAdapter;

    public FragmentLanguageBinding(Object _bindingComponent, View _root
        , CoordinatorLayout rootLayout
        , ItemSearchEmptyViewBinding emptyView
        , RecyclerView recyclerView
        , MaterialToolbar toolbar
    ) {
        // Three observable slots are reserved: the subclass uses slot 0 for the view model's
        // loading flow, 1 for the view model and 2 for the empty-view binding.
        super(_bindingComponent, _root, 3);
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setVm(LanguageViewModel vm);

    public LanguageViewModel getVm() {
        return mVm;
    }
    public abstract void setAdapter(LanguageAdapter adapter);

    public LanguageAdapter getAdapter() {
        return mAdapter;
    }
}
