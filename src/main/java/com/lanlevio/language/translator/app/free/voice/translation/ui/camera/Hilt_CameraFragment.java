/*
 * Base class for CameraFragment that adds Hilt injection to a SafeBindingFragment using the
 * fragment_camera layout. Attaching first wraps the host context in a FragmentContextWrapper. It
 * then gets the fragment component from a lazily created FragmentComponentManager and injects the
 * fragment through CameraFragment_GeneratedInjector. getContext, the layout inflater and the
 * default ViewModel factory all use that same manager, so views and ViewModels reach this
 * fragment's component. The injected flag keeps injection to one call per instance.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevio.language.translator.app.free.voice.translation.R;
import com.lanlevio.language.translator.app.free.voice.translation.utils.SafeBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CameraFragment<T extends ViewDataBinding> extends SafeBindingFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile because the double-checked creation reads it outside componentManagerLock. It must
     * not be seen half built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once and never replaced. onAttach(Activity) compares the activity it wraps against
     * each new activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is created. When true, getContext still
     * returns the wrapper after the fragment loses its base context.
     */
    public boolean contextFixed;
    /**
     * Stops a second injectCameraFragment call when both onAttach overloads run for one attach.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * SafeBindingFragment receives fragment_camera as the layout this fragment inflates.
     */
    public Hilt_CameraFragment() {
        // layout resource id
        super(R.layout.fragment_camera);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Same double-checked creation as generatedComponent, without building the component.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // A check without the lock avoids synchronizing once the manager exists. The check inside
        // the lock stops a second manager being made by a racing thread.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager creates the component on its first request and returns that same instance
        // later.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Detached with contextFixed false gives null. With contextFixed true, the wrapper kept
        // from an earlier attach is returned.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Only the first call builds a wrapper. Any reattach keeps using this first one.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails when a second attach brings a different activity, because the kept wrapper still
        // refers to the first one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before the injector call, so a re-entrant attach cannot inject twice.
        if (!this.injected) {
            this.injected = true;
            ((CameraFragment_GeneratedInjector) generatedComponent()).injectCameraFragment((CameraFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CameraFragment_GeneratedInjector) generatedComponent()).injectCameraFragment((CameraFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a Hilt wrapper so that views inflated for this fragment can
        // reach its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels come from Hilt's factory, and all others come from the default factory
        // passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
