/*
 * Declares the app's Hilt component tree for Dagger to implement. Dagger generates the
 * implementations, such as the DaggerApp_HiltComponents_SingletonC that Hilt_App builds. The tree
 * has SingletonC as its root, plus subcomponents for the activity-retained, activity, fragment,
 * view, view-with-fragment, view model and service scopes. Each component implements the injector
 * and entry-point interfaces its Hilt managers cast it to, so a missing interface fails only at
 * that cast. Each subcomponent has a Subcomponent.Builder that extends Hilt's matching builder
 * interface, and each has an empty builder module.
 */
package com.lanlevio.language.translator.app.free.voice.translation;

import com.lanlevio.language.translator.app.free.voice.translation.ui.about.AboutFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.CameraFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process.ProcessFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.CollectionFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view.ViewFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.conversation.ConversationFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.favourite.FavouriteFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.help.HelpFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.help.list.ListFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.history.HistoryFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.one.ObOneFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three.ObThreeFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.profile.ProfileFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.setting.SettingsFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.subscription.SubscriptionFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.translate.TranslateFragment_GeneratedInjector;
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceFragment_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holds only nested declarations and has no state or methods of its own.
 */
public final class App_HiltComponents {

    /**
     * Lives as long as an activity-retained scope. It implements the activity component builder
     * entry point so that ActivityComponentManager can obtain an ActivityC builder from it. The
     * lifecycle entry point gives access to the retained lifecycle.
     */
    @Subcomponent
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        /**
         * Extending ActivityRetainedComponentBuilder lets Hilt's manager create this subcomponent
         * through that interface without naming the generated class.
         */
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Activity-scoped subcomponent. MainActivity_GeneratedInjector is what Hilt_MainActivity's
     * listener casts it to for injection. DefaultViewModelFactories.ActivityEntryPoint and the
     * view model factory creator entry point back getDefaultViewModelProviderFactory. The fragment
     * and view builder entry points let child components be created from an activity.
     */
    @Subcomponent
    @ActivityScoped
    public static abstract class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        /**
         * Built through ActivityComponentBuilder, so ActivityComponentManager can construct it
         * from the retained component's entry point.
         */
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * DisableInstallInCheck lets these empty modules exist without an InstallIn annotation; the
     * same holds for each builder module below.
     */
    @dagger.Module
    @DisableInstallInCheck
    public interface ActivityRetainedCBuilderModule {
    }

    @dagger.Module
    @DisableInstallInCheck
    public interface ActivityCBuilderModule {
    }

    /**
     * Fragment-scoped subcomponent. It implements one generated injector for each listed fragment,
     * so any of those fragments can be injected by casting this component. The fragment view model
     * entry point and the view-with-fragment builder entry point serve view models and
     * fragment-hosted views.
     */
    @Subcomponent
    @FragmentScoped
    public static abstract class FragmentC implements AboutFragment_GeneratedInjector, CameraFragment_GeneratedInjector, ProcessFragment_GeneratedInjector, CollectionFragment_GeneratedInjector, ViewFragment_GeneratedInjector, ConversationFragment_GeneratedInjector, FavouriteFragment_GeneratedInjector, HelpFragment_GeneratedInjector, ListFragment_GeneratedInjector, HistoryFragment_GeneratedInjector, HomeFragment_GeneratedInjector, LanguageFragment_GeneratedInjector, ObOneFragment_GeneratedInjector, ObThreeFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, ResultFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, SubscriptionFragment_GeneratedInjector, TranslateFragment_GeneratedInjector, VoiceFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        /**
         * Built through FragmentComponentBuilder from the activity's fragment builder entry point.
         */
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    @dagger.Module
    @DisableInstallInCheck
    public interface FragmentCBuilderModule {
    }

    /**
     * Implements only ViewComponent and GeneratedComponent, so it exposes no view injectors or
     * further entry points.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        /**
         * Created through ViewComponentBuilder, reached from ActivityC's view builder entry point.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {
        }
    }

    @dagger.Module
    @DisableInstallInCheck
    public interface ViewCBuilderModule {
    }

    /**
     * Shares ViewScoped with ViewC but is a separate component, reached from FragmentC's builder
     * entry point.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        /**
         * Created through ViewWithFragmentComponentBuilder.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    @dagger.Module
    @DisableInstallInCheck
    public interface ViewWithFragmentCBuilderModule {
    }

    /**
     * View-model-scoped subcomponent. Its ViewModelFactoriesEntryPoint is what
     * HiltViewModelFactory casts it to when it looks up view model factories.
     */
    @Subcomponent
    @ViewModelScoped
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        /**
         * Created through ViewModelComponentBuilder for each view model that Hilt's factory
         * builds.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
        }
    }

    @dagger.Module
    @DisableInstallInCheck
    public interface ViewModelCBuilderModule {
    }

    /**
     * Service-scoped subcomponent with no service injectors listed.
     */
    @Subcomponent
    @ServiceScoped
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

        /**
         * Created through ServiceComponentBuilder from SingletonC's service builder entry point.
         */
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {
        }
    }

    @dagger.Module
    @DisableInstallInCheck
    public interface ServiceCBuilderModule {
    }

    /**
     * Root Component in Singleton scope. It implements App_GeneratedInjector for Hilt_App's cast.
     * The builder entry points let the activity-retained and service managers create their
     * subcomponents from it, and the FragmentGetContextFix entry point is also exposed here.
     */
    @Singleton
    @Component
    public static abstract class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }
}
