/*
 * Declares the view fields and bindable state for a collection list screen: a root
 * CoordinatorLayout, an included empty-view binding, a RecyclerView and a toolbar. It also holds a
 * CollectionViewModel and a CollectionAdapter, which subclasses store through the abstract
 * setters. The getters return only what the last setter stored, and null before either setter has
 * been called.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.language.translator.app.free.voice.translation.adapter.CollectionAdapter;
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.CollectionViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ItemCollectionEmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected CollectionViewModel mVm;

  @Bindable
  protected CollectionAdapter mAdapter;

  public FragmentCollectionBinding(Object _bindingComponent, View _root,
      CoordinatorLayout rootLayout, ItemCollectionEmptyViewBinding emptyView,
      RecyclerView recyclerView, MaterialToolbar toolbar) {
    // The 4 is how many local observed slots a subclass may register, matching slots 0 to 3 used
    // by its change callbacks.
    super(_bindingComponent, _root, 4);
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable CollectionViewModel vm);

  public CollectionViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable CollectionAdapter adapter);

  public CollectionAdapter getAdapter() {
    return mAdapter;
  }
}
