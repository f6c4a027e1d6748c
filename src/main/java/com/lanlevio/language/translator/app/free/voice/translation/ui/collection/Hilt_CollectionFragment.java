/*
 * Abstract base that sets up Hilt for CollectionFragment, a data-binding fragment laid out from
 * fragment_collection. On attach it first lets the superclass attach, then wraps the host context
 * once in a fragment context wrapper, then injects the fragment a single time through a component
 * it creates lazily. getContext hands out that same wrapper, and the layout inflater is cloned
 * with it, so views and lookups see the fragment's component. All of this state lives in the
 * public fields below, and nothing here resets it on detach.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection;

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

public abstract class Hilt_CollectionFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper from the superclass context and then kept;
   * onAttach(Activity) compares the new activity against it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Limits injection to one call, even though both onAttach overloads can run for one attach and
   * the fragment can be attached again later.
   */
  public boolean componentInjected = false;

  /**
   * Volatile so that a thread which sees it non-null outside the lock also sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Dedicated monitor for the lazy creation done in generatedComponent and componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is built; when true, getContext keeps returning
   * the old wrapper even after the superclass context has become null.
   */
  public boolean disableGetContextFix;

  public Hilt_CollectionFragment() {
    // BindingFragment receives the layout id and inflates it into the binding of type T.
    super(R.layout.fragment_collection);
  }

  public final void ensureContextWrapper() {
    // The body runs only while no wrapper exists. It reads super.getContext() because calling the
    // overridden getContext here would loop back into this method.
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
    // Example: after detach super.getContext() is null; with the flag false this returns null, and
    // with it true the method falls through and returns the earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt view models are created from the component, while
    // any others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // Superclass attach comes first so super.getContext() is non-null when the wrapper is built.
    // Injection follows only after the wrapper exists.
    super.onAttach(context);
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((CollectionFragment_GeneratedInjector) generatedComponent()).injectCollectionFragment((CollectionFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails the state check when a wrapper kept from an earlier attach belongs to a different
    // activity, because the kept wrapper would still point at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((CollectionFragment_GeneratedInjector) generatedComponent()).injectCollectionFragment((CollectionFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context makes views inflated by this fragment resolve
    // their context to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
