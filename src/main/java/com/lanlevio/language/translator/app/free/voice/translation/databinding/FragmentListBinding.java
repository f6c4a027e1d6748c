/*
 * Declares typed fields for the root, a RecyclerView and the toolbar, plus bindable adapter and
 * view model variables with getters; a concrete subclass supplies the setters that store them.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.language.translator.app.free.voice.translation.adapter.ListAdapter;
import com.lanlevio.language.translator.app.free.voice.translation.ui.help.list.ListViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentListBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    /**
     * Protected so the subclass setters can store the values that getVm and getAdapter return.
     */
    @Bindable
    protected ListViewModel mVm;
    @Bindable
    protected ListAdapter mAdapter;

    public FragmentListBinding(Object _bindingComponent, View _root
        , CoordinatorLayout rootLayout
        , RecyclerView recyclerView
        , MaterialToolbar toolbar
    ) {
        // One observable slot is reserved, so a subclass has only index 0 for registering an
        // observed object.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setAdapter(ListAdapter adapter);

    public ListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setVm(ListViewModel vm);

    public ListViewModel getVm() {
        return mVm;
    }
}
