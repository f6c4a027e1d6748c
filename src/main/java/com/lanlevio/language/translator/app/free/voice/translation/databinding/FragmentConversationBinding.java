/*
 * Declares the views of a conversation screen: an included content binding, a root
 * CoordinatorLayout and a toolbar. It also declares a ConversationViewModel field, which
 * subclasses fill through the abstract setVm.
 */
package com.lanlevio.language.translator.app.free.voice.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.ui.conversation.ConversationViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final ContentFragmentConversationBinding contentBinding;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected ConversationViewModel mVm;

  public FragmentConversationBinding(Object _bindingComponent, View _root,
      ContentFragmentConversationBinding contentBinding, CoordinatorLayout coordinatorLayout,
      MaterialToolbar toolbar) {
    // The 2 reserves two local observed slots, matching slots 0 and 1 handled in the subclass's
    // onFieldChange.
    super(_bindingComponent, _root, 2);
    this.contentBinding = contentBinding;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ConversationViewModel vm);
}
