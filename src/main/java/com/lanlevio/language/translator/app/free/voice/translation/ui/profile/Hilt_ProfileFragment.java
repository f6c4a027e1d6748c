/*
 * Attaches Hilt support to a data-binding fragment that gives the fragment_profile layout to
 * BindingFragment. When attached it wraps the host context, creates the FragmentComponentManager
 * once, and injects ProfileFragment through ProfileFragment_GeneratedInjector. Calls to getContext
 * and onGetLayoutInflater then return wrapped contexts, and ViewModels are made through Hilt's
 * factory. Setup state lives in contextWrapper and injected, which both onAttach overloads share.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.profile;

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

public abstract class Hilt_ProfileFragment<T extends ViewDataBinding> extends BindingFragment<T>
  implements GeneratedComponentManagerHolder {
  /**
   * Null until initContextWrapper first runs; after that it is reused for every later getContext
   * call.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  
  /**
   * If the FragmentGetContextFix flag was true on the host context, getContext still returns the
   * wrapper once the fragment has no host context.
   */
  public boolean contextFixed;
  
  /**
   * Volatile so a manager assigned inside the lock is seen complete by threads that read it
   * without locking.
   */
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  public Hilt_ProfileFragment() {
    super(R.layout.fragment_profile);
  }
  
  @Override
  public final Object generatedComponent() {
    // First unlocked read skips the lock once the manager exists, and the second read inside the
    // lock stops a racing thread from building a second manager.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this); 
      }  
    return this.componentManager.generatedComponent();
  }

  @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }
  
  @Override
  public final Context getContext() {
    // Returns null whenever super.getContext() is null and contextFixed is false, which is the
    // case before the first attach.
    if (super.getContext() == null && !this.contextFixed)
      return null;
    initContextWrapper();
    return this.contextWrapper;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final void onAttach(Context context) {
    // Calling super first gives initContextWrapper a non-null host context to wrap.
    super.onAttach(context);
    initContextWrapper();
    // Only the first attach injects, so dependencies are set once for the life of this instance.
    if (!this.injected) {
      this.injected = true;
      ((ProfileFragment_GeneratedInjector)generatedComponent()).injectFragment((ProfileFragment)this);
    } 
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned with this fragment's wrapper, so views inflated for ProfileFragment
    // get the wrapped context instead of the bare host.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  
  /**
   * Does nothing if a wrapper already exists, so the first host context wrapped is the one kept.
   */
  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper tied to another activity means the same instance is being attached somewhere else,
    // and this check fails with the message below.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((ProfileFragment_GeneratedInjector)generatedComponent()).injectFragment((ProfileFragment)this);
    } 
  }
}
