/*
 * Abstract base that sets up Hilt for ViewFragment, a data-binding fragment laid out from
 * fragment_view. Attaching runs in a fixed order: superclass attach, then a one-time context
 * wrapper, then a single injection through a lazily created component. getContext and the cloned
 * layout inflater both expose that wrapper, so views see the fragment's component. The public
 * fields below hold this state, and nothing in this class clears them on detach.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view;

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

public abstract class Hilt_ViewFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach from the superclass context and kept afterwards; onAttach(Activity)
   * checks new activities against it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Keeps injection to one call across both onAttach overloads and across any later re-attach.
   */
  public boolean componentInjected = false;

  /**
   * Volatile so the unlocked null check cannot observe a partly constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor used only for creating componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Taken from the host context together with the wrapper; when true, a detached fragment still
   * gets the old wrapper from getContext.
   */
  public boolean disableGetContextFix;

  public Hilt_ViewFragment() {
    // Hands the fragment_view layout id to BindingFragment, which inflates it into the binding of
    // type T.
    super(R.layout.fragment_view);
  }

  public final void ensureContextWrapper() {
    // Reads super.getContext(), since the overridden getContext calls this method and would
    // recurse while no wrapper exists.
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
    // Returns null for a detached fragment unless the flag is set, in which case the earlier
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models resolve through the component; other view models go to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // The superclass must attach before the wrapper is built, or super.getContext() would still be
    // null.
    super.onAttach(context);
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((ViewFragment_GeneratedInjector) generatedComponent()).injectViewFragment((ViewFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to another activity while a wrapper from the first attach is still
    // held.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((ViewFragment_GeneratedInjector) generatedComponent()).injectViewFragment((ViewFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the wrapped context and, through it, the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
