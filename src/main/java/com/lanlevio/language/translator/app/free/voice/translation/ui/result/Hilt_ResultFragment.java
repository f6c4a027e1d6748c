/*
 * Hilt base for a data-binding fragment that shows the fragment_result layout. On attach, it wraps
 * the host context in a Hilt fragment context wrapper. It then asks a lazily built
 * FragmentComponentManager for the component and injects the fragment through
 * ResultFragment_GeneratedInjector, with injectionDone making that happen once. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the raw host context.
 * getDefaultViewModelProviderFactory routes default view model creation through Hilt's fragment
 * factory.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.result;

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

public abstract class Hilt_ResultFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper and reused. getContext returns it, and onAttach(Activity)
     * checks that its activity matches the new host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the base context is null.
     */
    public boolean contextFixApplied = false;

    /**
     * Created lazily by generatedComponent or componentManager. It is volatile so that the
     * double-checked lock publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only for the double-checked creation of componentManager, so two threads racing
     * on first use still share one manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Builds the wrapper only on the first call and reuses it afterwards. It reads
     * super.getContext rather than getContext, because the getContext override calls back into
     * this method.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_ResultFragment() {
        // Layout resource id
        super(R.layout.fragment_result);
    }

    /**
     * Returns the fragment's Hilt component, creating the manager on first use. onAttach casts the
     * result to the generated injector.
     */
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

    /**
     * Same lazy creation as generatedComponent but returns the manager itself. Both share one
     * field, so the fragment has a single manager.
     */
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

    /**
     * Before attach, the base context is null, and null is returned unless the fix flag was set.
     * Otherwise the wrapper is built if needed and returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or the wrapper still leads to this activity. Otherwise
        // checkState throws, since the wrapper from the first attach would point at the old
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads can run for one attach, so the flag limits injection to the
        // first.
        if (!injectionDone) {
            injectionDone = true;
            ((ResultFragment_GeneratedInjector) this.generatedComponent()).injectResultFragment((ResultFragment) this);
        }
    }

    /**
     * Builds the wrapper and injects once, like the Activity overload. This overload is not final
     * and skips the same-activity check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((ResultFragment_GeneratedInjector) this.generatedComponent()).injectResultFragment((ResultFragment) this);
        }
    }

    /**
     * Clones the inflater around a Hilt context wrapper so views inflated for this fragment get
     * the fragment's context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Passes the base factory to Hilt's fragment factory, so view models obtained without an
     * explicit factory go through Hilt.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * False at construction and set true by whichever onAttach overload runs first.
     */
    public boolean injectionDone = false;
}
