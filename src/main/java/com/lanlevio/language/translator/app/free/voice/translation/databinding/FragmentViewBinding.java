/*
 * Declares the typed fields of a list screen: the root layout, a toolbar, a RecyclerView and the
 * binding of an included empty-state layout, which is a binding rather than a view. Two bindable
 * variables, vm and adapter, are set through abstract setters.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.language.translator.app.free.voice.translation.adapter.HistoryAdapter;
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view.ViewViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentViewBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ItemEmptyViewBinding emptyViewBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected ViewViewModel mVm;

  @Bindable
  protected HistoryAdapter mAdapter;

  public FragmentViewBinding(Object _bindingComponent, View _root,
      CoordinatorLayout rootLayout, ItemEmptyViewBinding emptyViewBinding,
      RecyclerView recyclerView, MaterialToolbar toolbar) {
    // Reserves 4 observable slots; FragmentViewBindingImpl uses slots 0–3 for two state flows, the
    // view model and the empty-view binding.
    super(_bindingComponent, _root, 4);
    this.rootLayout = rootLayout;
    this.emptyViewBinding = emptyViewBinding;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ViewViewModel vm);

  public ViewViewModel getVm() {
    return mVm;
  }

  /**
   * Unlike vm, adapter has no getter here; only the setter is declared.
   */
  public abstract void setAdapter(@Nullable HistoryAdapter adapter);
}
