/*
 * Base class for the history screen's fragment that lets Hilt inject it and supply its ViewModels,
 * while BindingFragment inflates fragment_history through data binding. On attach,
 * ensureContextWrapper builds one FragmentContextWrapper over the host context. A one-time
 * injection then runs through the component that generatedComponent creates lazily. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all go through that wrapper or
 * component, so views and ViewModels see the fragment's bindings.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.history;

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

/**
 * A fragment that can be injected with Hilt.
 */
public abstract class Hilt_HistoryFragment<T extends ViewDataBinding> extends BindingFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Built once and reused on every later attach; onAttach(Activity) rejects a reattach whose
   * wrapper belongs to a different activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds what isFragmentGetContextFixDisabled returned when the wrapper was made; while true,
   * getContext keeps returning the wrapper even once the fragment's own context is null.
   */
  public boolean contextFixApplied;

  /**
   * Set before the inject call so that, if both onAttach overloads run, members are injected only
   * once.
   */
  public boolean injected = false;

  public Hilt_HistoryFragment() {
    super(R.layout.fragment_history);
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach unless contextFixApplied is true, there is no host context,
    // so null is returned rather than building a wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The cast of this to HistoryFragment means the concrete subclass must be HistoryFragment, or
    // injection fails with a ClassCastException.
    if (!injected) {
      injected = true;
      ((HistoryFragment_GeneratedInjector) generatedComponent()).injectHistoryFragment((HistoryFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HistoryFragment_GeneratedInjector) generatedComponent()).injectHistoryFragment((HistoryFragment) this);
    }
  }

  /**
   * volatile so the double-checked locking below hands other threads a fully built manager, never
   * a partly constructed one.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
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

  public final Object componentManagerLock = new Object();

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels known to Hilt are built by Hilt and any others
    // fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a fragment-bound context so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
