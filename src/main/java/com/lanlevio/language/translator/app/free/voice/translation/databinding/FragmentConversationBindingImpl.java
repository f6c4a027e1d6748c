/*
 * Wires a conversation screen to a ConversationViewModel by passing the model into an included
 * content binding. setVm registers the model in slot 1, sets the vm bit and requests a rebind.
 * executeBindings atomically takes the dirty bits, forwards the model when the vm or
 * invalidate-all bit is present, then runs the child's bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each cover both this binding and the included one.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.ui.conversation.ConversationViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public class FragmentConversationBindingImpl extends FragmentConversationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root at 0 includes the content layout at slot 1, and the toolbar is found
    // by id into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"content_fragment_conversation"},
        new int[] {1},
        new int[] {R.layout.content_fragment_conversation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  public FragmentConversationBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ContentFragmentConversationBinding) bindings[1]
        , (CoordinatorLayout) bindings[0]
        , (MaterialToolbar) bindings[2]
        );
    setContainedBinding(this.contentBinding);
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Makes the first rebind push the view model even if setVm is never called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough for the 0x6 mask below to match on the next pass.
        mDirtyFlags = 0x4L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending only in the included binding also counts as pending here.
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 25 is the id setVm reports; other ids return false.
    if (25 == variableId) {
      setVm((ConversationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setVm(@Nullable ConversationViewModel Vm) {
    // Registers the model under slot 1, so its notifications arrive at onFieldChange case 1.
    updateRegistration(1, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // content binding changed
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeVm(fieldId);
    }
    return false;
  }
  public final boolean onChangeVm(int fieldId) {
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
      // Taking and zeroing under the lock keeps bits that are set mid-pass for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ConversationViewModel vm = mVm;
    // For example, after setVm the flags hold 0x2, and 0x2 & 0x6 is non-zero, so the model is
    // forwarded.
    if ((dirtyFlags & 0x6L) != 0) {
      this.contentBinding.setVm(vm);
    }
    executeBindingsOn(contentBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contentBinding
      flag 1 (0x2L): vm
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
