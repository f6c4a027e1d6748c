/*
 * Binds a favourites list screen to a FavouriteViewModel and a FavouriteAdapter. The adapter goes
 * onto the RecyclerView and the favourites flow is handed to the list. The loading StateFlow from
 * isLoading, observed in slots 0 and 1, controls the toolbar menu item and feeds the included
 * empty view. Setters and flow emissions only OR bits into mDirtyFlags; executeBindings takes the
 * bits under the lock and re-runs only the steps whose masks they hit.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.adapter.FavouriteAdapter;
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.RecyclerViewBinding;
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.ViewBinding;
import com.lanlevio.language.translator.app.free.voice.translation.ui.favourite.FavouriteViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public class FragmentFavouriteBindingImpl extends FragmentFavouriteBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // The root at slot 0 includes item_empty_view into slot 3; the toolbar and the list take slots
    // 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"item_empty_view"},
        new int[] {3},
        new int[] {R.layout.item_empty_view});
  }

  public FragmentFavouriteBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }
  private FragmentFavouriteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (CoordinatorLayout) bindings[0]
        , (ItemEmptyViewBinding) bindings[3]
        , (RecyclerView) bindings[2]
        , (MaterialToolbar) bindings[1]
        );
    this.rootLayout.setTag(null);
    setContainedBinding(this.emptyView);
    this.recyclerView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings contains 0x20, so this one bit re-runs every step.
        mDirtyFlags = 0x20L;
    }
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 25 maps to setVm and 1 maps to setAdapter, the same ids those setters notify; other ids
    // return false.
    if (25 == variableId) {
      setVm((FavouriteViewModel) variable);
    }
    else if (1 == variableId) {
      setAdapter((FavouriteAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setVm(@Nullable FavouriteViewModel Vm) {
    // Slot 2 tracks the view model object; its notifications mark 0x4 through onChangeVm.
    updateRegistration(2, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public final void setAdapter(@Nullable FavouriteAdapter Adapter) {
    // The adapter is not observed, so it is re-applied only when this setter runs or on a full
    // invalidate.
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // vm.loading changed (toolbar registration)
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        // A loading emission seen through slot 1 sets 0x2, which refreshes only the empty view.
        return onChangeVmLoadingForEmptyView(fieldId);
      case 2 :
        return onChangeVm(fieldId);
      case 3 :
        return onChangeEmptyView(fieldId);
    }
    return false;
  }
  public final boolean onChangeEmptyView(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeVm(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeVmLoadingForEmptyView(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FavouriteViewModel vm = mVm;
    Flow vmFavourites = null;
    FavouriteAdapter adapter = mAdapter;
    boolean vmLoadingValue = false;
    java.lang.Boolean emptyViewIsResultEmpty = null;

    // An adapter-only pass (0x10) fails this mask, so the view model is not touched at all.
    if ((dirtyFlags & 0x27L) != 0) {
      if ((dirtyFlags & 0x25L) != 0) {
        MutableStateFlow vmLoading = null;
        if (vm != null) {
          vmLoading = vm.isLoading();
        }
        // Re-targets slot 0 at the current model's loading flow. Its later emissions set 0x1 and
        // re-run only the menu-item step.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmLoading);
        // A missing model or a null value unboxes to false.
        vmLoadingValue = ViewDataBinding.safeUnbox(vmLoading != null ? (java.lang.Boolean) vmLoading.getValue() : null);
      }
      if ((dirtyFlags & 0x24L) != 0) {
        if (vm != null) {
          vmFavourites = vm.getFavourites();
        }
      }
      if ((dirtyFlags & 0x26L) != 0) {
        MutableStateFlow vmLoading = null;
        if (vm != null) {
          vmLoading = vm.isLoading();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmLoading);
        if (vmLoading != null) {
          // Stays null when there is no view model; the raw Boolean is handed to the empty view
          // unchanged.
          emptyViewIsResultEmpty = (java.lang.Boolean) vmLoading.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x26L) != 0) {
      this.emptyView.setIsResultEmpty(emptyViewIsResultEmpty);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // Runs when the adapter bit 0x10 or invalidate-all 0x20 is set.
      RecyclerViewBinding.bindAdapter(this.recyclerView, adapter);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Only a full invalidate (0x20) reaches this step.
      RecyclerViewBinding.bindFixedSize(this.recyclerView);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // A new view model or a full invalidate re-submits its favourites flow; without a model,
      // null is passed.
      RecyclerViewBinding.bindSubmitFlow(this.recyclerView, vmFavourites);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      ViewBinding.setMenuItemHidden(this.toolbar, vmLoadingValue);
    }
    // Runs the empty view's bindings after its input has been set above.
    executeBindingsOn(emptyView);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.loading
      flag 1 (0x2L): vm.loading (empty view)
      flag 2 (0x4L): vm
      flag 3 (0x8L): emptyView
      flag 4 (0x10L): adapter
      flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
