/*
 * Connects a data-binding fragment that passes the fragment_ob_one layout to BindingFragment with
 * Hilt's fragment component. On attach it wraps the host context once, lazily builds a single
 * FragmentComponentManager, and casts that component to ObOneFragment_GeneratedInjector to fill
 * the ObOneFragment subclass. Afterwards getContext and onGetLayoutInflater hand out wrapped
 * contexts, and ViewModel creation goes through Hilt's factory. Both onAttach overloads share the
 * contextWrapper and injected fields, so whichever runs first does the setup.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.one;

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

public abstract class Hilt_ObOneFragment<T extends ViewDataBinding> extends BindingFragment<T>
  implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  
  /**
   * When true, getContext keeps returning the existing wrapper even after the host context has
   * gone back to null.
   */
  public boolean contextFixed;
  
  /**
   * Volatile so the double-checked locking below publishes a fully built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  /**
   * Set in either onAttach before injecting, so a second attach of the same instance skips
   * injection.
   */
  public boolean injected = false;
  
  public Hilt_ObOneFragment() {
    super(R.layout.fragment_ob_one);
  }
  
  @Override
  public final Object generatedComponent() {
    // Check, lock, check again: if two threads both see null, only the one that wins the lock
    // creates the manager and the other reuses it.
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
    // Before attach, or after detach while contextFixed is false, this returns null, as a plain
    // fragment would.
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
    // super runs first so super.getContext() is already set when initContextWrapper reads it.
    super.onAttach(context);
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((ObOneFragment_GeneratedInjector)generatedComponent()).injectFragment((ObOneFragment)this);
    } 
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The clone carries a context wrapped for this fragment, so views inflated through it see that
    // wrapper instead of the bare host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  
  public final void initContextWrapper() {
    // Only the first call that finds the wrapper unset does any work, and later calls keep that
    // first wrapper.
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
    // Fails with this message when a wrapper already exists and its activity differs from the one
    // now attaching, which catches an instance reattached to another activity.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((ObOneFragment_GeneratedInjector)generatedComponent()).injectFragment((ObOneFragment)this);
    } 
  }
}
