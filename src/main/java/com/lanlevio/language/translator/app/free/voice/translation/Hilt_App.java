/*
 * Base Application that builds the singleton Dagger component lazily and injects App into it.
 * ApplicationComponentManager runs the supplier on the first generatedComponent call. onCreate
 * makes that call and injects App once, before running Application.onCreate.
 */
package com.lanlevio.language.translator.app.free.voice.translation;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier runs only when the manager first needs the component. It wraps this application
     * in an ApplicationContextModule, so the singleton graph can provide the application context.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public final Object get() {
            new DaggerApp_HiltComponents_SingletonC.Builder();
            ApplicationContextModule module = new ApplicationContextModule(Hilt_App.this);
            return new DaggerApp_HiltComponents_SingletonC.SingletonCImpl(module);
        }
    });
    /**
     * Guards against a second injection if onCreate runs again on the same instance.
     */
    public boolean injected = false;

    public Hilt_App() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // The cast succeeds because SingletonC implements App_GeneratedInjector.
            App_GeneratedInjector app_GeneratedInjector = (App_GeneratedInjector) generatedComponent();
            app_GeneratedInjector.inject((App) this);
        }
        // Injection comes first so that App's fields are set before Application.onCreate.
        super.onCreate();
    }
}
