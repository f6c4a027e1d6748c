/*
 * Abstract base that sets up Hilt for ConversationFragment, a data-binding fragment laid out from
 * fragment_conversation. On attach it lets the superclass attach, wraps the host context once, and
 * injects the fragment a single time through a component created lazily under a lock. The wrapper
 * is returned by getContext and used to clone the layout inflater, so views see the fragment's
 * component. Unlike the other onAttach override, onAttach(Context) is not final here, so a
 * subclass can take over the attach sequence.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.conversation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.skydoves.bindables.BindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ConversationFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach and then kept; it is the reference that onAttach(Activity) checks a new
   * activity against.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Ensures injectConversationFragment runs at most once, even when both onAttach overloads fire
   * or the fragment re-attaches.
   */
  public boolean componentInjected = false;

  /**
   * Volatile so the check outside the lock sees either null or a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock object serializing the first creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set from the host context when the wrapper is created; true makes getContext return the stale
   * wrapper after detach instead of null.
   */
  public boolean disableGetContextFix;

  public Hilt_ConversationFragment() {
    // The fragment_conversation layout id goes to BindingFragment, which inflates it into the
    // binding of type T.
    super(R.layout.fragment_conversation);
  }

  public final void ensureContextWrapper() {
    // Uses super.getContext() because the overridden getContext would call back into this method
    // before a wrapper exists.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // Example: once detached, super.getContext() is null, so this returns null unless the flag is
    // true, in which case the earlier wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the component, and any others from the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Not final, so a subclass may override it; such an override must call super, or both the
   * wrapper creation and the injection are skipped.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((ConversationFragment_GeneratedInjector) generatedComponent()).injectConversationFragment((ConversationFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws when a wrapper already exists for a different activity, because the kept wrapper
    // cannot follow the fragment to a new host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((ConversationFragment_GeneratedInjector) generatedComponent()).injectConversationFragment((ConversationFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the wrapped context so inflated views resolve to the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
