/*
 * Declares the views of a favourites list screen: a root CoordinatorLayout, an included empty-view
 * binding, a RecyclerView and a toolbar. It also declares a bindable FavouriteViewModel and
 * FavouriteAdapter. Subclasses store both through the abstract setters; only the view model has a
 * getter here.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.language.translator.app.free.voice.translation.adapter.FavouriteAdapter;
import com.lanlevio.language.translator.app.free.voice.translation.ui.favourite.FavouriteViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ItemEmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected FavouriteViewModel mVm;

  @Bindable
  protected FavouriteAdapter mAdapter;

  public FragmentFavouriteBinding(Object _bindingComponent, View _root,
      CoordinatorLayout rootLayout, ItemEmptyViewBinding emptyView, RecyclerView recyclerView,
      MaterialToolbar toolbar) {
    // The 4 reserves local observed slots 0 to 3, which the subclass uses for the loading flow
    // twice, the view model and the empty view.
    super(_bindingComponent, _root, 4);
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FavouriteViewModel vm);

  public FavouriteViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable FavouriteAdapter adapter);
}
