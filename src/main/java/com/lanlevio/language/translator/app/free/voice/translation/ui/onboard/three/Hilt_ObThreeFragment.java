/*
 * Links a data-binding fragment using the fragment_ob_three layout to Hilt. Attaching wraps the
 * host context a single time, creates the FragmentComponentManager on first use, and hands
 * ObThreeFragment to ObThreeFragment_GeneratedInjector. Wrapped contexts are then returned from
 * getContext and used to clone the layout inflater, while ViewModels come from Hilt's default
 * factory. The shared injected and contextWrapper fields keep either attach overload from
 * repeating work.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three;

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

public abstract class Hilt_ObThreeFragment<T extends ViewDataBinding> extends BindingFragment<T>
  implements GeneratedComponentManagerHolder {
  /**
   * Built by initContextWrapper and returned by getContext; stays null until the fragment first
   * has a host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  
  /**
   * Holds the FragmentGetContextFix flag read from the host context; while true, getContext
   * ignores a null host context and keeps returning the wrapper.
   */
  public boolean contextFixed;
  
  /**
   * Created lazily and shared by generatedComponent and componentManager, so one fragment never
   * ends up with two managers.
   */
  public volatile FragmentComponentManager componentManager;
  
  /**
   * Guards the creation of componentManager; volatile reads outside the lock avoid locking once
   * the manager exists.
   */
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  public Hilt_ObThreeFragment() {
    super(R.layout.fragment_ob_three);
  }
  
  @Override
  public final Object generatedComponent() {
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
    // The null check uses the unwrapped context, so an unattached fragment yields null unless
    // contextFixed was set while attached.
    if (super.getContext() == null && !this.contextFixed)
      return null;
    initContextWrapper();
    return this.contextWrapper;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the factory from super, which Hilt's factory receives as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is set before the injector call, so if that call throws, a later attach does not
    // try again.
    if (!this.injected) {
      this.injected = true;
      // The component is cast to this fragment's entry point, which is the step that fills the
      // ObThreeFragment fields.
      ObThreeFragment_GeneratedInjector injector = (ObThreeFragment_GeneratedInjector)generatedComponent();
      ObThreeFragment fragment = (ObThreeFragment)this;
      injector.injectFragment(fragment);
    } 
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  
  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Reads the host context again to decide whether getContext may keep returning the wrapper
      // after detach.
      this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Throws with this message if the stored wrapper belongs to a different activity than the new
    // one; a first attach passes because the wrapper is still null.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ObThreeFragment_GeneratedInjector injector = (ObThreeFragment_GeneratedInjector)generatedComponent();
      ObThreeFragment fragment = (ObThreeFragment)this;
      injector.injectFragment(fragment);
    } 
  }
}
