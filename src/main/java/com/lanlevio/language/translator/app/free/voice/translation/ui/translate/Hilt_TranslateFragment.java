/*
 * Base class that connects TranslateFragment to Hilt. It passes the fragment_translate layout to
 * BindingFragment, lazily creates one FragmentComponentManager, and injects the fragment on first
 * attach. getContext and the layout inflater both use a fragment-bound context wrapper, which
 * ensureContextWrapper builds once. Both onAttach overloads may run for the same attach, so a
 * shared injected flag makes injection happen only once. The wrapper is kept across attaches, so
 * the Activity overload checks that the fragment comes back to the same activity.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate;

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

public abstract class Hilt_TranslateFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or getContext call and then reused; nothing here resets it to
   * null.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, despite the name.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so a thread that skips the lock in either accessor still sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TranslateFragment() {
    super(R.layout.fragment_translate);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: both accessors share componentManagerLock, so at most one manager is
    // created even when first calls happen at the same time.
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
    // With no host context (before attach, or after detach) and the flag false, null is returned.
    // With the flag true, the existing wrapper is returned even then.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so view models requested through this fragment's default provider can
    // be supplied by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Set before injecting, so the other onAttach overload, if it also runs, skips injection.
    if (!injected) {
      injected = true;
      ((TranslateFragment_GeneratedInjector) generatedComponent()).injectTranslateFragment(((TranslateFragment) this));
    }
  }

  // Views inflated by this fragment get a context wrapper tied to it.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Runs only while contextWrapper is null, so later calls keep the first wrapper and flag.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must resolve to this same activity; otherwise the
    // check fails with this message.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TranslateFragment_GeneratedInjector) generatedComponent()).injectTranslateFragment(((TranslateFragment) this));
    }
  }
}
