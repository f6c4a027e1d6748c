/*
 * Base activity for MainActivity that combines a data-binding BindingActivity with Hilt injection.
 * The constructor passes the main layout to BindingActivity and registers a listener. When the
 * context becomes available, that listener casts the activity component to
 * MainActivity_GeneratedInjector and injects once. The component manager is created lazily on
 * first request. The view model factory wraps the default one with Hilt's activity factory.
 */
package com.lanlevio.language.translator.app.free.voice.translation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Set;

public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BindingActivity<T> implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final Object lock = new Object();
    public volatile ActivityComponentManager componentManager = null;

    public Hilt_MainActivity() {
        // The layout is fixed here, so subclasses do not choose their own.
        super(R.layout.activity_main);
        // Registering in the constructor makes injection run when the context first becomes
        // available rather than relying on subclass code.
        addOnContextAvailableListener(new ContextAvailableListener((MainActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Double-checked creation. The volatile field and the lock ensure a single manager when
        // this races across threads, and the lock guards creation only.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Creates the manager on first use and returns the activity component it holds.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // This works only while ActivityC implements DefaultViewModelFactories.ActivityEntryPoint.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    /**
     * Runs the one-time injection for the activity it was built with.
     */
    static final class ContextAvailableListener implements OnContextAvailableListener {
        public final Hilt_MainActivity activity;

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public final void onContextAvailable(Context context) {
            Hilt_MainActivity mainActivity = this.activity;
            // The injected flag stops a second injection if the context-available event fires
            // again for this instance.
            if (!mainActivity.injected) {
                mainActivity.injected = true;
                ((MainActivity_GeneratedInjector) mainActivity.generatedComponent()).inject((MainActivity) mainActivity);
            }
        }

        public ContextAvailableListener(MainActivity mainActivity) {
            this.activity = mainActivity;
        }
    }
}
