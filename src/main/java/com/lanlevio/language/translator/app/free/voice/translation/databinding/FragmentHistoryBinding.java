/*
 * Declares the typed view fields and two bindable variables, a view model and an adapter, for a
 * layout with a RecyclerView, a toolbar and an included empty view; a concrete subclass supplies
 * the setters that store the variables and schedule a rebind.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.language.translator.app.free.voice.translation.adapter.HistoryAdapter;
import com.lanlevio.language.translator.app.free.voice.translation.ui.history.HistoryViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final ItemEmptyViewBinding emptyView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    @Bindable
    protected HistoryViewModel mVm;
    @Bindable
    protected HistoryAdapter mAdapter;

    public FragmentHistoryBinding(Object _bindingComponent, View _root
        , CoordinatorLayout rootLayout
        , ItemEmptyViewBinding emptyView
        , RecyclerView recyclerView
        , MaterialToolbar toolbar
    ) {
        // The 4 sets how many observable slots the base class allocates; the subclass uses slots 0
        // to 3 for two loading-flow registrations, the view model and the empty-view binding.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setVm(HistoryViewModel vm);

    public HistoryViewModel getVm() {
        return mVm;
    }
    public abstract void setAdapter(HistoryAdapter adapter);
}
