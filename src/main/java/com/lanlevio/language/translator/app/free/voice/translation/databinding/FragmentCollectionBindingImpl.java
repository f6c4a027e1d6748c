/*
 * Binds a collection list screen to its view model and adapter. The adapter is installed on the
 * RecyclerView, and the view model's collections flow is handed to the list. The view model's
 * loading StateFlow drives both the toolbar's menu-item visibility and the included empty view.
 * Every input change only ORs a bit into mDirtyFlags and requests a rebind; executeBindings takes
 * those bits, reads from the view model only the values whose masks are hit, and applies each view
 * update under its own mask. The loading flow is observed twice, in slots 0 and 1, so the toolbar
 * and the empty view are refreshed by separate bits.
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
import com.lanlevio.language.translator.app.free.voice.translation.adapter.CollectionAdapter;
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.RecyclerViewBinding;
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.ViewBinding;
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.CollectionViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public class FragmentCollectionBindingImpl extends FragmentCollectionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Four slots. The root at 0 includes the empty-view layout into slot 3. With no id map, the
    // toolbar and the RecyclerView take slots 1 and 2, as the constructor's casts show.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"item_collection_empty_view"},
        new int[] {3},
        new int[] {R.layout.item_collection_empty_view});
  }

  public FragmentCollectionBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }
  private FragmentCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (CoordinatorLayout) bindings[0]
        , (ItemCollectionEmptyViewBinding) bindings[3]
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
        // Setting exactly 0x20 makes every mask in executeBindings match, because each of them
        // includes 0x20.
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
    // Ids 25 and 1 are the ones setVm and setAdapter report. Anything else is rejected with false.
    if (25 == variableId) {
      setVm((CollectionViewModel) variable);
    }
    else if (1 == variableId) {
      setAdapter((CollectionAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setVm(@Nullable CollectionViewModel Vm) {
    // Slot 2 watches the view model object itself; its notifications reach onChangeVm through
    // onFieldChange.
    updateRegistration(2, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public final void setAdapter(@Nullable CollectionAdapter Adapter) {
    // No observation is registered for the adapter, so only another call to this setter marks it
    // dirty again.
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
        // Slot 1 is the loading flow as observed for the empty view; its emissions set 0x2, which
        // re-runs only the empty-view step.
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
    Flow vmCollections = null;
    CollectionViewModel vm = mVm;
    boolean vmLoadingValue = false;
    CollectionAdapter adapter = mAdapter;
    java.lang.Boolean emptyViewIsResultEmpty = null;

    // 0x27 covers invalidate-all, vm and both loading bits. For example, calling setAdapter alone
    // leaves only 0x10, so no view-model value is read and only the 0x30 adapter step below runs.
    if ((dirtyFlags & 0x27L) != 0) {
      if ((dirtyFlags & 0x25L) != 0) {
        MutableStateFlow vmLoading = null;
        if (vm != null) {
          vmLoading = vm.getLoading();
        }
        // Points slot 0 at the current view model's loading flow. A new emission then lands in
        // onFieldChange case 0 and sets 0x1, which re-runs only the toolbar step.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmLoading);
        // safeUnbox turns a null view model or a null value into false, so the toolbar step sees
        // "not loading".
        vmLoadingValue = ViewDataBinding.safeUnbox(vmLoading != null ? (java.lang.Boolean) vmLoading.getValue() : null);
      }
      if ((dirtyFlags & 0x24L) != 0) {
        if (vm != null) {
          vmCollections = vm.getCollections();
        }
      }
      if ((dirtyFlags & 0x26L) != 0) {
        MutableStateFlow vmLoading = null;
        if (vm != null) {
          vmLoading = vm.getLoading();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmLoading);
        if (vmLoading != null) {
          // Kept as a Boolean that may be null; with no view model it stays null, and that null is
          // what the empty view receives.
          emptyViewIsResultEmpty = (java.lang.Boolean) vmLoading.getValue();
        }
      }
    }

    if ((dirtyFlags & 0x26L) != 0) {
      this.emptyView.setIsResultEmpty(emptyViewIsResultEmpty);
    }
    // 0x30 is the adapter bit 0x10 plus the invalidate-all bit 0x20.
    if ((dirtyFlags & 0x30L) != 0) {
      RecyclerViewBinding.bindAdapter(this.recyclerView, adapter);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Runs only on a full invalidate, so once after construction unless invalidateAll is called
      // again.
      RecyclerViewBinding.bindFixedSize(this.recyclerView);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // Reached on a new view model or a full invalidate. With no view model, the flow passed is
      // null.
      RecyclerViewBinding.bindSubmitFlow(this.recyclerView, vmCollections);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      ViewBinding.setMenuItemHidden(this.toolbar, vmLoadingValue);
    }
    // Executes the empty view's own bindings last, after setIsResultEmpty has given it its input.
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
