/*
 * Wires the app's object graph. A root component builds shared objects: preferences, ad managers,
 * the connectivity helper, the Room database and its DAOs, the translation and dictionary clients,
 * and the data store. Child components for retained activity state, activities, view models,
 * fragments, views and services hand those objects out. Each component has a nested
 * SwitchingProvider whose integer id picks the branch that constructs one type, and the provider
 * fields pass those ids. In the root, DoubleCheck caches each result so the object is built once.
 * Builders chain from the singleton to the retained, activity and fragment or view model
 * components, each passing its parent references down. Nothing is constructed until some get()
 * runs, and one get() can recursively call the providers of its own dependencies.
 */
package com.lanlevio.language.translator.app.free.voice.translation

import android.app.Activity
import android.app.Service
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.StrictMode
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.lanlevio.language.translator.app.free.voice.translation.data.client.DictionaryClient
import com.lanlevio.language.translator.app.free.voice.translation.data.client.LocalClient
import com.lanlevio.language.translator.app.free.voice.translation.data.client.MLKitClient
import com.lanlevio.language.translator.app.free.voice.translation.data.client.TranslateClient
import com.lanlevio.language.translator.app.free.voice.translation.data.database.CollectionDao
import com.lanlevio.language.translator.app.free.voice.translation.data.database.DataStoreManager
import com.lanlevio.language.translator.app.free.voice.translation.data.database.LanguageDao
import com.lanlevio.language.translator.app.free.voice.translation.data.database.LocalDatabase
import com.lanlevio.language.translator.app.free.voice.translation.data.database.TranslateDao
import com.lanlevio.language.translator.app.free.voice.translation.data.model.SelectedType
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.lanlevio.language.translator.app.free.voice.translation.data.service.DictionaryService
import com.lanlevio.language.translator.app.free.voice.translation.data.service.HttpRequestInterceptor
import com.lanlevio.language.translator.app.free.voice.translation.di.HeaderMapProvider
import com.lanlevio.language.translator.app.free.voice.translation.di.LocalModule
import com.lanlevio.language.translator.app.free.voice.translation.extension.getApplicationInfoSafe
import com.lanlevio.language.translator.app.free.voice.translation.extension.toHexString
import com.lanlevio.language.translator.app.free.voice.translation.ui.about.AboutFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.CameraFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.CameraViewModel
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process.ProcessFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process.ProcessViewModel
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.CollectionFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.CollectionViewModel
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view.ViewFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view.ViewViewModel
import com.lanlevio.language.translator.app.free.voice.translation.ui.conversation.ConversationFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.conversation.ConversationViewModel
import com.lanlevio.language.translator.app.free.voice.translation.ui.favourite.FavouriteFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.favourite.FavouriteViewModel
import com.lanlevio.language.translator.app.free.voice.translation.ui.help.HelpFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.help.list.ListFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.help.list.ListViewModel
import com.lanlevio.language.translator.app.free.voice.translation.ui.history.HistoryFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.history.HistoryViewModel
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeViewModel
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageViewModel
import com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.one.ObOneFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.one.ObViewModel
import com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three.ObThreeFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three.ObThreeViewModel
import com.lanlevio.language.translator.app.free.voice.translation.ui.profile.ProfileFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultViewModel
import com.lanlevio.language.translator.app.free.voice.translation.ui.setting.SettingsFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.subscription.SubscriptionFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.translate.TranslateFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.translate.TranslateViewModel
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel
import com.lanlevio.language.translator.app.free.voice.translation.utils.ConnectivityHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.CustomDialogs
import com.lanlevio.language.translator.app.free.voice.translation.utils.InterstitialManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.PosterAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.RewardedManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.SpeechHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.SpeechRecognizerManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.ThemeHelper
import com.google.cloud.translate.Translate
import com.google.cloud.translate.TranslateOptions
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.skydoves.sandwich.SandwichInitializer
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.squareup.moshi.Moshi
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.SingleCheck
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.security.MessageDigest
import javax.inject.Provider

/**
 * The outer class only holds nested classes: builders, components and their provider classes. It
 * has no state of its own.
 */
@DaggerGenerated
@Suppress(
    "Unchecked",
    "KotlinInternal",
    "KotlinInternalInJava",
    "RemoveRedundantQualifierName",
    "UNNECESSARY_NOT_NULL_ASSERTION"
)
class DaggerApp_HiltComponents_SingletonC {

  /**
   * Has no members. A SingletonCImpl is made by calling its constructor with an
   * ApplicationContextModule.
   */
  class Builder

  /**
   * Root component of the application. It holds one provider field per shared type, and each field
   * wraps a SwitchingProvider in DoubleCheck. DoubleCheck builds the object on the first get() and
   * returns that same instance afterwards, so every child component reading a field shares one
   * object. The application context comes only from applicationContextModule.
   */
  class SingletonCImpl(
    val applicationContextModule: ApplicationContextModule
  ) : App_HiltComponents.SingletonC() {
    /**
     * Must stay above the provider fields. Kotlin runs property initializers top to bottom, and
     * each SwitchingProvider below captures singletonCImpl when it is built. Moving this line down
     * would hand them a reference that is still null.
     */
    val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl = this

    /**
     * A field and its branch are linked only by the number passed here; id 0 is the default
     * SharedPreferences branch of SwitchingProvider.get. Changing an id without changing its
     * branch gives the field another type, and that only fails at the cast where the field is
     * read.
     */
    var provideSharedPreferencesProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 0))

    /**
     * Declared before the id 1 field even though its id is 2. Declaration order does not matter,
     * because no get() runs while the component is being constructed; only the id counts.
     */
    var connectivityHelperProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 2))

    /**
     * Id 1 builds NativeAdManager, which reads connectivityHelperProvider. It therefore receives
     * the same ConnectivityHelper instance as every other consumer.
     */
    var nativeAdManagerProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 1))

    var posterAdManagerProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 3))

    /**
     * Ids 4 and 5 take no dependencies. DoubleCheck still makes RewardedManager and
     * InterstitialManager a single instance each for the whole app.
     */
    var rewardedManagerProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 4))

    var interstitialManagerProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 5))

    /**
     * LocalClient (id 6) pulls the three DAO fields below. All three come from the one database of
     * id 8.
     */
    var localClientProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 6))

    var languageDaoProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 7))

    /**
     * Id 8 opens the Room database. Because of DoubleCheck the database builder runs once per
     * process, however many DAOs are requested.
     */
    var localDatabaseProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 8))

    var translateDaoProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 9))

    var collectionDaoProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 10))

    var mLKitClientProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 11))

    var translateClientProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 12))

    /**
     * Id 13 builds the Translate service, which includes reading the signing certificates. Caching
     * means this work runs only on the first request for TranslateClient.
     */
    var provideTranslateProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 13))

    /**
     * The dictionary chain runs from id 14 (client) to id 15 (service), id 16 (Retrofit) and id 17
     * (OkHttpClient). The first get() on this field builds all four, starting from the
     * OkHttpClient.
     */
    var dictionaryClientProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 14))

    var provideDictionaryServiceProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 15))

    var provideRetrofitProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 16))

    var okHttpClientProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 17))

    /**
     * The DataStoreManager built by id 18 is shared by the view models and by the
     * LanguageViewModel and ResultViewModel factories.
     */
    var dataStoreManagerProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 18))

    /**
     * Fills the application's injected members. Preferences get() is called twice, but DoubleCheck
     * returns one instance, so ThemeHelper and app.sharedPreferences see the same object.
     */
    override fun inject(app: App) {
      // Created only for their side effects; the app keeps just the preferences.
      ThemeHelper(provideSharedPreferencesProvider.get() as SharedPreferences)
      // These get() calls build and cache the native and poster ad managers during application
      // injection, before any fragment asks for them. Later injections receive these same
      // instances.
      val nativeAdManager = nativeAdManagerProvider.get() as NativeAdManager
      val posterAdManager = posterAdManagerProvider.get() as PosterAdManager
      app.sharedPreferences = provideSharedPreferencesProvider.get() as SharedPreferences
    }

    /**
     * Empty set: the fragment getContext fix keeps its default.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of<Boolean>()

    /**
     * Each call returns a new builder bound to this singleton, so every retained component shares
     * the singleton's cached objects.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder(singletonCImpl)

    /**
     * Each call returns a new ServiceCBuilder bound to this singleton.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(singletonCImpl)

    companion object {
      // Builds a new RepositoryImpl on every call, with no caching, so each view model and each
      // assisted-factory create call gets its own repository. The clients and ConnectivityHelper
      // inside it are the shared singletons. It is static so the nested SwitchingProviders can
      // call it with the singleton they captured.
      @JvmStatic
      fun repositoryImpl(impl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl): RepositoryImpl {
        val localClient = impl.localClientProvider.get() as LocalClient
        val mlKitClient = impl.mLKitClientProvider.get() as MLKitClient
        val translateClient = impl.translateClientProvider.get() as TranslateClient
        val dictionaryClient = impl.dictionaryClientProvider.get() as DictionaryClient
        val connectivityHelper = impl.connectivityHelperProvider.get() as ConnectivityHelper
        // The repository receives Dispatchers.IO directly. checkNotNullFromProvides throws
        // NullPointerException on null; its return value is not used here.
        val ioDispatcher = Dispatchers.IO
        Preconditions.checkNotNullFromProvides(ioDispatcher)
        return RepositoryImpl(localClient, mlKitClient, translateClient, dictionaryClient,
            connectivityHelper, ioDispatcher)
      }
    }

    /**
     * One Provider class serves all singleton bindings. It stores the owning component and an id,
     * and get() builds the object for that id on every call. Caching is done by the DoubleCheck
     * wrappers in the fields, so calling a raw SwitchingProvider twice builds two objects.
     */
    class SwitchingProvider<T> : Provider<T> {
      val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl

      val id: Int

      constructor(singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl, id: Int) {
        this.singletonCImpl = singletonCImpl
        this.id = id
      }

      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        // An id with no branch throws AssertionError carrying that id, so a field created with a
        // wrong number fails on its first get().
        when (id) {
          0 -> {
            // This is the application context from the module. The null check throws
            // NullPointerException instead of letting a null reach PreferenceManager.
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            Preconditions.checkNotNullFromProvides(context)
            // Returns the app's default preferences file, the same one that androidx preference
            // screens read and write.
            return PreferenceManager.getDefaultSharedPreferences(context) as T
          }
          1 -> {
            // Contexts.getApplication walks from the context to its Application, which
            // NativeAdManager takes instead of a plain Context.
            val application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            Preconditions.checkNotNullFromProvides(application)
            // A recursive get() on another cached field. Ids 1 and 3 both depend on id 2, and id 2
            // depends on neither, so there is no cycle.
            val connectivityHelper = singletonCImpl.connectivityHelperProvider.get() as ConnectivityHelper
            return NativeAdManager(application, connectivityHelper) as T
          }
          2 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            Preconditions.checkNotNullFromProvides(context)
            return ConnectivityHelper(context) as T
          }
          3 -> {
            val application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            Preconditions.checkNotNullFromProvides(application)
            val connectivityHelper = singletonCImpl.connectivityHelperProvider.get() as ConnectivityHelper
            return PosterAdManager(application, connectivityHelper) as T
          }
          4 -> return RewardedManager() as T
          5 -> return InterstitialManager() as T
          // Each of the three DAO reads goes through the database field. The first one opens the
          // database and the other two reuse it.
          6 -> {
            val languageDao = singletonCImpl.languageDaoProvider.get() as LanguageDao
            val translateDao = singletonCImpl.translateDaoProvider.get() as TranslateDao
            val collectionDao = singletonCImpl.collectionDaoProvider.get() as CollectionDao
            return LocalClient(languageDao, translateDao, collectionDao) as T
          }
          7 -> {
            val database = singletonCImpl.localDatabaseProvider.get() as LocalDatabase
            // The DAO comes from the cached database. A null result from languageDao() fails here
            // with NullPointerException.
            val dao = database.languageDao()
            Preconditions.checkNotNullFromProvides(dao)
            return dao as T
          }
          8 -> {
            val application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            Preconditions.checkNotNullFromProvides(application)
            // Opens translator.db with migrations that chain versions 1 through 7, applied in
            // sequence on upgrade; a version 4 file, for example, runs 4→5, 5→6 and 6→7.
            // createFromAsset fills a missing database file from the asset of the same name. An
            // on-device version with no path through this chain makes Room throw when the database
            // is first opened, since no destructive fallback is configured.
            return Room.databaseBuilder(application, LocalDatabase::class.java, "translator.db")
                .addMigrations(LocalModule.MIGRATION_1_2, LocalModule.MIGRATION_2_3,
                    LocalModule.MIGRATION_3_4, LocalModule.MIGRATION_4_5, LocalModule.MIGRATION_5_6,
                    LocalModule.MIGRATION_6_7)
                .createFromAsset("translator.db")
                .build() as T
          }
          // Same pattern as id 7: the translate DAO is taken from the one cached database, with a
          // null check.
          9 -> {
            val database = singletonCImpl.localDatabaseProvider.get() as LocalDatabase
            val dao = database.translateDao()
            Preconditions.checkNotNullFromProvides(dao)
            return dao as T
          }
          // The collection DAO is taken from the same database instance, so all three DAOs share
          // one connection pool.
          10 -> {
            val database = singletonCImpl.localDatabaseProvider.get() as LocalDatabase
            val dao = database.collectionDao()
            Preconditions.checkNotNullFromProvides(dao)
            return dao as T
          }
          // MLKitClient receives the Application rather than an activity context, so it can live
          // as long as the singleton that holds it.
          11 -> {
            val application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            Preconditions.checkNotNullFromProvides(application)
            return MLKitClient(application) as T
          }
          // Id 12 wraps the Translate service of id 13. The costly setup of that service runs
          // inside this nested get() on first use.
          12 -> return TranslateClient(singletonCImpl.provideTranslateProvider.get() as Translate) as T
          13 -> {
            // Builds the cloud Translate service in three steps. It collects the SHA-1
            // fingerprints of the app's signing certificates. It then reads the API key and an
            // optional host from the manifest meta-data. Finally it hands a one-entry header map
            // to the client options.
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            Preconditions.checkNotNullFromProvides(context)
            val packageName = context.packageName
            // SHA-1 fingerprints of the app's signing certificates, empty if they can't be read
            val certificateHashes: List<String> = try {
              // signingInfo and GET_SIGNING_CERTIFICATES exist from API 28. Older devices take the
              // GET_SIGNATURES branch below.
              if (Build.VERSION.SDK_INT >= 28) {
                val sig = context.packageManager.getPackageInfo(context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES).signingInfo!!
                // With several signers, the current signer set is hashed. With a single signer,
                // signingCertificateHistory is hashed instead, and it can hold more than one
                // certificate if the signing key was rotated.
                if (sig.hasMultipleSigners()) {
                  sig.apkContentsSigners.map { signature ->
                    val digest = MessageDigest.getInstance("SHA1")
                    digest.update(signature.toByteArray())
                    digest.digest().toHexString()
                  }
                } else {
                  sig.signingCertificateHistory.map { signature ->
                    val digest = MessageDigest.getInstance("SHA1")
                    digest.update(signature.toByteArray())
                    digest.digest().toHexString()
                  }
                }
              } else {
                // signatures can be null. The !! then throws NullPointerException, which the catch
                // turns into an empty list, as it does for a missing package.
                val sig = context.packageManager.getPackageInfo(context.packageName,
                    PackageManager.GET_SIGNATURES).signatures!!
                sig.map { signature ->
                  val digest = MessageDigest.getInstance("SHA1")
                  digest.update(signature.toByteArray())
                  digest.digest().toHexString()
                }
              }
            } catch (e: Exception) {
              emptyList()
            }
            // The header map holds one entry, keyed by the package name, with only the first
            // fingerprint of the list, or an empty value when none could be read.
            val headers = ImmutableMap.of(packageName, certificateHashes.firstOrNull().orEmpty())
            // Replaces the StrictMode thread policy of whichever thread first calls get() on this
            // binding. The permit-all policy stays in force on that thread after this method
            // returns.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            // The application's meta-data bundle is fetched twice, once for the key here and once
            // for the host below. Bundle.getString returns null when the entry is absent.
            val apiKey = getApplicationInfoSafe(context.packageManager, context.packageName).metaData
                .getString("offlineKey")
            // The options carry the key, the host and a HeaderMapProvider built from the one-entry
            // map above. .service then creates the Translate client from them.
            return TranslateOptions.newBuilder()
                .setApiKey(apiKey)
                // The meta-data entry translateHost, where given, points the client at another server.
                .setHost(getApplicationInfoSafe(context.packageManager, context.packageName).metaData.getString("translateHost"))
                .setHeaderProvider(HeaderMapProvider(headers))
                .build()
                .service as T
          }
          // DictionaryClient sees only the service interface. The HTTP stack behind it is fixed by
          // ids 16 and 17.
          14 -> return DictionaryClient(singletonCImpl.provideDictionaryServiceProvider.get() as DictionaryService) as T
          15 -> {
            val retrofit = singletonCImpl.provideRetrofitProvider.get() as Retrofit
            // Retrofit.create returns an implementation of the interface. DoubleCheck keeps that
            // one instance for all callers.
            return retrofit.create(DictionaryService::class.java) as T
          }
          16 -> {
            val okHttpClient = singletonCImpl.okHttpClientProvider.get() as OkHttpClient
            // Retrofit requires the base URL to end with a slash, and this address does. Moshi
            // converts response bodies. The Sandwich call adapter, given
            // SandwichInitializer.sandwichScope, lets service methods return ApiResponse wrappers.
            return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://api.dictionaryapi.dev/")
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
                .addCallAdapterFactory(ApiResponseCallAdapterFactory.create(SandwichInitializer.sandwichScope))
                .build() as T
          }
          // A single OkHttp client with HttpRequestInterceptor added. The Retrofit instance of id
          // 16 is the only reader of this field in this file.
          17 -> return OkHttpClient.Builder()
              .addInterceptor(HttpRequestInterceptor())
              .build() as T
          18 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            Preconditions.checkNotNullFromProvides(context)
            // DataStoreManager takes the application context, so it is not tied to any activity.
            return DataStoreManager(context) as T
          }
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * Service component with no members and no injection methods of its own.
   */
  class ServiceCImpl : App_HiltComponents.ServiceC()

  /**
   * Component that stays across configuration changes of one activity; each build() on
   * ActivityRetainedCBuilder creates a new one. It owns the retained lifecycle and builds activity
   * components that share this singleton and this retained parent.
   */
  class ActivityRetainedCImpl(
    val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl
  ) : App_HiltComponents.ActivityRetainedC() {
    val activityRetainedCImpl: DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl = this

    /**
     * DoubleCheck keeps one RetainedLifecycleImpl for the life of this component, so every
     * getActivityRetainedLifecycle call returns the same object.
     */
    var retainedLifecycleProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>())

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
        retainedLifecycleProvider.get() as ActivityRetainedLifecycle

    /**
     * Each activity instance gets a new ActivityCBuilder, and all of them point back to this
     * retained component.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder {
      return ActivityCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    /**
     * The no-argument constructor always sets id to 0, so get() never reaches the AssertionError
     * branch through this class.
     */
    class SwitchingProvider<T> : Provider<T> {
      val id: Int

      constructor() {
        this.id = 0
      }

      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        when (id) {
          0 -> return RetainedLifecycleImpl() as T
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * Component built by ViewModelCBuilder for each view model request. Its providers have no
   * DoubleCheck, so each get() constructs a new view model.
   */
  class ViewModelCImpl(
    singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl,
    activityRetainedCImpl: DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl
  ) : App_HiltComponents.ViewModelC() {
    var cameraViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, 0)

    var collectionViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, 1)

    var conversationViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, 2)

    var favouriteViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, 3)

    var historyViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, 4)

    var homeViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, 5)

    var obThreeViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, 6)

    var obViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, 7)

    var processViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, 8)

    var translateViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, 9)

    var voiceViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, 10)

    /**
     * Keys are the view model classes and must match the key set in
     * ActivityCImpl.getViewModelKeys. View models that take a runtime argument are absent here and
     * come from the assisted factories in FragmentCImpl.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
      // The unchecked cast to Provider<ViewModel> is only sound because every branch of
      // SwitchingProvider returns a ViewModel subclass. A branch returning anything else would
      // fail later, wherever the value is used as a ViewModel.
      return ImmutableMap.builder<Class<*>, Provider<Any>>().put(CameraViewModel::class.java,
          cameraViewModelProvider).put(CollectionViewModel::class.java,
          collectionViewModelProvider).put(ConversationViewModel::class.java,
          conversationViewModelProvider).put(FavouriteViewModel::class.java,
          favouriteViewModelProvider).put(HistoryViewModel::class.java,
          historyViewModelProvider).put(HomeViewModel::class.java,
          homeViewModelProvider).put(ObThreeViewModel::class.java,
          obThreeViewModelProvider).put(ObViewModel::class.java,
          obViewModelProvider).put(ProcessViewModel::class.java,
          processViewModelProvider).put(TranslateViewModel::class.java,
          translateViewModelProvider).put(VoiceViewModel::class.java,
          voiceViewModelProvider).build() as Map<Class<*>, Provider<ViewModel>>
    }

    // No view model is built through a Hilt assisted factory; see FragmentCImpl instead.
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()

    /**
     * Same id-switch pattern as the singleton's provider, but no cache wraps it.
     */
    class SwitchingProvider<T> : Provider<T> {
      val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl

      val id: Int

      constructor(singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl, id: Int) {
        this.singletonCImpl = singletonCImpl
        this.id = id
      }

      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        // Every view model gets a fresh RepositoryImpl from SingletonCImpl.repositoryImpl, while
        // DataStoreManager and ConnectivityHelper are the shared singletons. For example,
        // HomeViewModel (id 5) and TranslateViewModel (id 9) take all three, and
        // CollectionViewModel (id 1) takes only the repository.
        when (id) {
          0 -> return CameraViewModel(SingletonCImpl.repositoryImpl(singletonCImpl),
              singletonCImpl.dataStoreManagerProvider.get() as DataStoreManager) as T
          1 -> return CollectionViewModel(SingletonCImpl.repositoryImpl(singletonCImpl)) as T
          2 -> return ConversationViewModel(SingletonCImpl.repositoryImpl(singletonCImpl),
              singletonCImpl.dataStoreManagerProvider.get() as DataStoreManager) as T
          3 -> return FavouriteViewModel(SingletonCImpl.repositoryImpl(singletonCImpl)) as T
          4 -> return HistoryViewModel(SingletonCImpl.repositoryImpl(singletonCImpl)) as T
          5 -> return HomeViewModel(SingletonCImpl.repositoryImpl(singletonCImpl),
              singletonCImpl.dataStoreManagerProvider.get() as DataStoreManager,
              singletonCImpl.connectivityHelperProvider.get() as ConnectivityHelper) as T
          6 -> return ObThreeViewModel(SingletonCImpl.repositoryImpl(singletonCImpl),
              singletonCImpl.dataStoreManagerProvider.get() as DataStoreManager) as T
          7 -> return ObViewModel(SingletonCImpl.repositoryImpl(singletonCImpl)) as T
          8 -> return ProcessViewModel(SingletonCImpl.repositoryImpl(singletonCImpl),
              singletonCImpl.dataStoreManagerProvider.get() as DataStoreManager) as T
          9 -> return TranslateViewModel(SingletonCImpl.repositoryImpl(singletonCImpl),
              singletonCImpl.dataStoreManagerProvider.get() as DataStoreManager,
              singletonCImpl.connectivityHelperProvider.get() as ConnectivityHelper) as T
          10 -> return VoiceViewModel(SingletonCImpl.repositoryImpl(singletonCImpl),
              singletonCImpl.dataStoreManagerProvider.get() as DataStoreManager) as T
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * Component for one Activity. It keeps the activity, exposes the Hilt view model key set and
   * factory, and injects MainActivity. It also starts the fragment, view and view model builders,
   * passing its own parents down.
   */
  class ActivityCImpl(
    val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl,
    val activityRetainedCImpl: DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl,
    val activity: Activity
  ) : App_HiltComponents.ActivityC() {
    val activityCImpl: DaggerApp_HiltComponents_SingletonC.ActivityCImpl = this

    /**
     * Builds a new internal factory on each call from the key set and a new ViewModelCBuilder.
     * FragmentCImpl.getHiltInternalFactoryFactory returns this same method's result.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          ViewModelCBuilder(singletonCImpl, activityRetainedCImpl))
    }

    /**
     * Every value is true, and there are eleven classes, one for each of the eleven providers in
     * ViewModelCImpl.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
      // Must name the same classes as the keys of ViewModelCImpl.getHiltViewModelMap, since
      // providers are looked up by these classes.
      return ImmutableMap.builder<Class<*>, Boolean>().put(CameraViewModel::class.java, true)
          .put(CollectionViewModel::class.java, true)
          .put(ConversationViewModel::class.java, true)
          .put(FavouriteViewModel::class.java, true)
          .put(HistoryViewModel::class.java, true)
          .put(HomeViewModel::class.java, true)
          .put(ObThreeViewModel::class.java, true)
          .put(ObViewModel::class.java, true)
          .put(ProcessViewModel::class.java, true)
          .put(TranslateViewModel::class.java, true)
          .put(VoiceViewModel::class.java, true).build()
    }

    /**
     * Another new builder on each call. ViewModelCBuilder.build still needs a SavedStateHandle and
     * a ViewModelLifecycle set before it is called.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
        ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)

    /**
     * View components receive only the singleton reference, not this activity component.
     */
    override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder(singletonCImpl)

    /**
     * The only member injected into MainActivity is the shared default preferences.
     */
    override fun inject(activity: MainActivity): Unit {
      activity.sharedPreferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
    }

    /**
     * Passes this component down so that fragments can build CustomDialogs around this activity.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
  }

  /**
   * View component with no members of its own.
   */
  class ViewCImpl : App_HiltComponents.ViewC()

  /**
   * Component for each fragment. Ad managers, preferences and connectivity come from the
   * singleton. SpeechHelper, SpeechRecognizerManager, ThemeHelper and CustomDialogs are
   * constructed anew on each injection. The four assisted view model factories are cached per
   * fragment component.
   */
  class FragmentCImpl(
    val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl,
    activityRetainedCImpl: DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl,
    val activityCImpl: DaggerApp_HiltComponents_SingletonC.ActivityCImpl
  ) : App_HiltComponents.FragmentC() {
    /**
     * SingleCheck keeps the first factory for this fragment component and, unlike DoubleCheck,
     * takes no lock. Ids 0 to 3 select the ViewViewModel, ListViewModel, LanguageViewModel and
     * ResultViewModel factories.
     */
    var provideTemplateVMAssistedFactoryProvider: Provider<Any> =
        SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 0))

    var provideListVMAssistedFactoryProvider: Provider<Any> =
        SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 1))

    var provideLanguageVMAssistedFactoryProvider: Provider<Any> =
        SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 2))

    var provideResultVMAssistedFactoryProvider: Provider<Any> =
        SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, 3))

    /**
     * Delegates to the activity, so view models requested from a fragment use the same key set and
     * builders as the activity.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityCImpl.getHiltInternalFactoryFactory()

    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
        ViewWithFragmentCBuilder(singletonCImpl)

    override fun injectCollectionFragment(fragment: CollectionFragment): Unit {
      fragment.nativeAdManager = singletonCImpl.nativeAdManagerProvider.get() as NativeAdManager
    }

    /**
     * ThemeHelper is built fresh here around the shared preferences, separate from the one created
     * in SingletonCImpl.inject. SpeechHelper gets the application context.
     */
    override fun injectSettingsFragment(fragment: SettingsFragment): Unit {
      val preferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
      fragment.themeHelper = ThemeHelper(preferences)
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
      Preconditions.checkNotNullFromProvides(context)
      fragment.speechHelper = SpeechHelper(context)
      fragment.nativeAdManager = singletonCImpl.nativeAdManagerProvider.get() as NativeAdManager
      fragment.posterAdManager = singletonCImpl.posterAdManagerProvider.get() as PosterAdManager
    }

    /**
     * Each injection creates a new SpeechRecognizerManager, a new SpeechHelper (both on the
     * application context) and a new CustomDialogs. The remaining fields are shared singletons.
     */
    override fun injectConversationFragment(fragment: ConversationFragment): Unit {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
      Preconditions.checkNotNullFromProvides(context)
      fragment.speechRecognizerManager = SpeechRecognizerManager(context)
      fragment.nativeAdManager = singletonCImpl.nativeAdManagerProvider.get() as NativeAdManager
      fragment.rewardedManager = singletonCImpl.rewardedManagerProvider.get() as RewardedManager
      fragment.customDialogs = customDialogs()
      // Reads the context again. The module returns its stored application context, so both
      // helpers receive the same object.
      val speechContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
      Preconditions.checkNotNullFromProvides(speechContext)
      fragment.speechHelper = SpeechHelper(speechContext)
      fragment.sharedPreferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
      fragment.connectivityHelper = singletonCImpl.connectivityHelperProvider.get() as ConnectivityHelper
      fragment.interstitialManager = singletonCImpl.interstitialManagerProvider.get() as InterstitialManager
    }

    // A fragment without injected members.
    override fun injectHelpFragment(helpFragment: HelpFragment): Unit {
    }

    /**
     * Overloads are chosen by parameter type: ProfileFragment, ObThreeFragment and ObOneFragment
     * all go through the name injectFragment.
     */
    override fun injectFragment(fragment: ProfileFragment): Unit {
      fragment.posterAdManager = singletonCImpl.posterAdManagerProvider.get() as PosterAdManager
      fragment.customDialogs = customDialogs()
    }

    /**
     * vmFactory is the cached LanguageViewModel factory; its create takes the SelectedType at call
     * time.
     */
    override fun injectLanguageFragment(fragment: LanguageFragment): Unit {
      fragment.customDialogs = customDialogs()
      fragment.rewardedManager = singletonCImpl.rewardedManagerProvider.get() as RewardedManager
      fragment.nativeAdManager = singletonCImpl.nativeAdManagerProvider.get() as NativeAdManager
      fragment.connectivityHelper = singletonCImpl.connectivityHelperProvider.get() as ConnectivityHelper
      fragment.sharedPref = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
      fragment.vmFactory =
          provideLanguageVMAssistedFactoryProvider.get() as LanguageViewModel.AssistedFactory
    }

    /**
     * The subscription screen receives only connectivity and preferences, no ad manager.
     */
    override fun injectSubscriptionFragment(fragment: SubscriptionFragment): Unit {
      fragment.connectivityHelper = singletonCImpl.connectivityHelperProvider.get() as ConnectivityHelper
      fragment.sharedPreferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
    }

    override fun injectVoiceFragment(fragment: VoiceFragment): Unit {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
      Preconditions.checkNotNullFromProvides(context)
      fragment.speechRecognizerManager = SpeechRecognizerManager(context)
      fragment.nativeAdManager = singletonCImpl.nativeAdManagerProvider.get() as NativeAdManager
      fragment.rewardedManager = singletonCImpl.rewardedManagerProvider.get() as RewardedManager
      fragment.interstitialManager = singletonCImpl.interstitialManagerProvider.get() as InterstitialManager
      fragment.customDialogs = customDialogs()
      fragment.connectivityHelper = singletonCImpl.connectivityHelperProvider.get() as ConnectivityHelper
      fragment.sharedPreferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
    }

    override fun injectAboutFragment(fragment: AboutFragment): Unit {
      fragment.customDialogs = customDialogs()
    }

    /**
     * ListFragment gets the list factory, whose create takes an Int entryPoint.
     */
    override fun injectListFragment(fragment: ListFragment): Unit {
      fragment.nativeAdManager = singletonCImpl.nativeAdManagerProvider.get() as NativeAdManager
      fragment.vmFactory = provideListVMAssistedFactoryProvider.get() as ListViewModel.AssistedFactory
    }

    override fun injectHomeFragment(fragment: HomeFragment): Unit {
      fragment.nativeAdManager = singletonCImpl.nativeAdManagerProvider.get() as NativeAdManager
      fragment.interstitialManager = singletonCImpl.interstitialManagerProvider.get() as InterstitialManager
      fragment.sharedPreferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
      fragment.connectivityHelper = singletonCImpl.connectivityHelperProvider.get() as ConnectivityHelper
      fragment.rewardedManager = singletonCImpl.rewardedManagerProvider.get() as RewardedManager
    }

    override fun injectFavouriteFragment(fragment: FavouriteFragment): Unit {
      fragment.nativeAdManager = singletonCImpl.nativeAdManagerProvider.get() as NativeAdManager
    }

    /**
     * ResultFragment's factory builds ResultViewModel from a Long id plus the repository, the data
     * store and connectivity.
     */
    override fun injectResultFragment(fragment: ResultFragment): Unit {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
      Preconditions.checkNotNullFromProvides(context)
      fragment.speechHelper = SpeechHelper(context)
      fragment.nativeAdManager = singletonCImpl.nativeAdManagerProvider.get() as NativeAdManager
      fragment.sharedPreferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
      fragment.interstitialManager = singletonCImpl.interstitialManagerProvider.get() as InterstitialManager
      fragment.vmFactory = provideResultVMAssistedFactoryProvider.get() as ResultViewModel.AssistedFactory
    }

    // A fragment without injected members.
    override fun injectFragment(obThreeFragment: ObThreeFragment): Unit {
    }

    override fun injectTranslateFragment(fragment: TranslateFragment): Unit {
      fragment.nativeAdManager = singletonCImpl.nativeAdManagerProvider.get() as NativeAdManager
      fragment.rewardedManager = singletonCImpl.rewardedManagerProvider.get() as RewardedManager
      fragment.customDialogs = customDialogs()
      fragment.interstitialManager = singletonCImpl.interstitialManagerProvider.get() as InterstitialManager
      fragment.connectivityHelper = singletonCImpl.connectivityHelperProvider.get() as ConnectivityHelper
      fragment.sharedPreferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
    }

    override fun injectProcessFragment(fragment: ProcessFragment): Unit {
      fragment.customDialogs = customDialogs()
      fragment.rewardedManager = singletonCImpl.rewardedManagerProvider.get() as RewardedManager
      fragment.sharedPreferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
      fragment.connectivityHelper = singletonCImpl.connectivityHelperProvider.get() as ConnectivityHelper
      fragment.interstitialManager = singletonCImpl.interstitialManagerProvider.get() as InterstitialManager
    }

    /**
     * ViewFragment receives the id 0 factory, whose create takes a Long id.
     */
    override fun injectViewFragment(fragment: ViewFragment): Unit {
      fragment.nativeAdManager = singletonCImpl.nativeAdManagerProvider.get() as NativeAdManager
      fragment.vmFactory = provideTemplateVMAssistedFactoryProvider.get() as ViewViewModel.AssistedFactory
    }

    /**
     * CameraFragment receives only the interstitial manager.
     */
    override fun injectCameraFragment(fragment: CameraFragment): Unit {
      fragment.interstitialManager = singletonCImpl.interstitialManagerProvider.get() as InterstitialManager
    }

    override fun injectFragment(fragment: ObOneFragment): Unit {
      fragment.sharedPreferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
    }

    override fun injectHistoryFragment(fragment: HistoryFragment): Unit {
      fragment.nativeAdManager = singletonCImpl.nativeAdManagerProvider.get() as NativeAdManager
    }

    /**
     * Builds a new CustomDialogs on each call. It holds this component's Activity rather than the
     * application context, together with the shared native and rewarded ad managers.
     */
    fun customDialogs(): CustomDialogs {
      return CustomDialogs(activityCImpl.activity,
          singletonCImpl.nativeAdManagerProvider.get() as NativeAdManager,
          singletonCImpl.rewardedManagerProvider.get() as RewardedManager)
    }

    /**
     * Builds the four assisted factories as anonymous objects that capture the singleton. Each
     * create call builds a new view model from its runtime argument and a fresh RepositoryImpl,
     * outside ViewModelCImpl.
     */
    class SwitchingProvider<T> : Provider<T> {
      val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl

      val id: Int

      constructor(singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl, id: Int) {
        this.singletonCImpl = singletonCImpl
        this.id = id
      }

      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        when (id) {
          // For example, create(42L) yields ViewViewModel(42, new repository), and calling create
          // twice gives two view models and two repositories.
          0 -> return object : ViewViewModel.AssistedFactory {
            override fun create(id: Long): ViewViewModel =
                ViewViewModel(id, SingletonCImpl.repositoryImpl(singletonCImpl))
          } as T
          1 -> return object : ListViewModel.AssistedFactory {
            override fun create(entryPoint: Int): ListViewModel =
                ListViewModel(entryPoint, SingletonCImpl.repositoryImpl(singletonCImpl))
          } as T
          2 -> return object : LanguageViewModel.AssistedFactory {
            override fun create(selectedType: SelectedType): LanguageViewModel =
                LanguageViewModel(selectedType, SingletonCImpl.repositoryImpl(singletonCImpl),
                    singletonCImpl.dataStoreManagerProvider.get() as DataStoreManager)
          } as T
          3 -> return object : ResultViewModel.AssistedFactory {
            override fun create(id: Long): ResultViewModel =
                ResultViewModel(id, SingletonCImpl.repositoryImpl(singletonCImpl),
                    singletonCImpl.dataStoreManagerProvider.get() as DataStoreManager,
                    singletonCImpl.connectivityHelperProvider.get() as ConnectivityHelper)
          } as T
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * View-in-fragment component with no members of its own.
   */
  class ViewWithFragmentCImpl : App_HiltComponents.ViewWithFragmentC()

  /**
   * Builder for ServiceCImpl. build checks that a service was supplied, though the component it
   * returns holds no fields.
   */
  class ServiceCBuilder(
    val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl
  ) : App_HiltComponents.ServiceC.Builder {
    var service: Service? = null

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null service, so a null is never
     * stored.
     */
    override fun service(service: Service?): ServiceComponentBuilder {
      this.service = Preconditions.checkNotNull(service)
      return this
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when service() was never called.
     */
    override fun build(): ServiceComponent {
      Preconditions.checkBuilderRequirement(service, Service::class.java)
      return ServiceCImpl()
    }
  }

  /**
   * Builds one ViewModelCImpl per request from the activity's view model factory. Both setters
   * must run before build.
   */
  class ViewModelCBuilder(
    val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl,
    val activityRetainedCImpl: DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl
  ) : App_HiltComponents.ViewModelC.Builder {
    var savedStateHandle: SavedStateHandle? = null

    var viewModelLifecycle: ViewModelLifecycle? = null

    /**
     * Unlike the other setter, this one stores the value as given, even null. build then rejects a
     * null.
     */
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle?): ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }

    override fun savedStateHandle(handle: SavedStateHandle?): ViewModelComponentBuilder {
      this.savedStateHandle = Preconditions.checkNotNull(handle)
      return this
    }

    /**
     * Each check throws IllegalStateException when its value is missing. The handle and lifecycle
     * themselves are not passed to ViewModelCImpl.
     */
    override fun build(): ViewModelComponent {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  /**
   * View builder with the same set-then-check pattern as the service builder.
   */
  class ViewCBuilder(
    val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl
  ) : App_HiltComponents.ViewC.Builder {
    var view: View? = null

    override fun view(view: View?): ViewComponentBuilder {
      this.view = Preconditions.checkNotNull(view)
      return this
    }

    override fun build(): ViewComponent {
      Preconditions.checkBuilderRequirement(view, View::class.java)
      return ViewCImpl()
    }
  }

  /**
   * Same set-then-check pattern, for views hosted inside fragments.
   */
  class ViewWithFragmentCBuilder(
    val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl
  ) : App_HiltComponents.ViewWithFragmentC.Builder {
    var view: View? = null

    override fun view(view: View?): ViewWithFragmentComponentBuilder {
      this.view = Preconditions.checkNotNull(view)
      return this
    }

    override fun build(): ViewWithFragmentComponent {
      Preconditions.checkBuilderRequirement(view, View::class.java)
      return ViewWithFragmentCImpl()
    }
  }

  /**
   * Fragment builder carrying all three parent components, so FragmentCImpl can reach both the
   * singleton and the activity.
   */
  class FragmentCBuilder(
    val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl,
    val activityRetainedCImpl: DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl,
    val activityCImpl: DaggerApp_HiltComponents_SingletonC.ActivityCImpl
  ) : App_HiltComponents.FragmentC.Builder {
    var fragment: Fragment? = null

    override fun fragment(fragment: Fragment?): FragmentComponentBuilder {
      this.fragment = Preconditions.checkNotNull(fragment)
      return this
    }

    /**
     * A missing fragment throws IllegalStateException. The fragment itself is not stored in
     * FragmentCImpl.
     */
    override fun build(): FragmentComponent {
      Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  /**
   * Activity builder. The Activity set here becomes ActivityCImpl.activity, which is what
   * CustomDialogs receives.
   */
  class ActivityCBuilder(
    val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl,
    val activityRetainedCImpl: DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl
  ) : App_HiltComponents.ActivityC.Builder {
    var activity: Activity? = null

    override fun activity(activity: Activity?): ActivityComponentBuilder {
      this.activity = Preconditions.checkNotNull(activity)
      return this
    }

    override fun build(): ActivityComponent {
      Preconditions.checkBuilderRequirement(activity, Activity::class.java)
      // The !! cannot fail here, because the requirement check above has already thrown for a null
      // activity.
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity!!)
    }
  }

  /**
   * Builder for the retained component, which needs only the singleton reference.
   */
  class ActivityRetainedCBuilder(
    val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl
  ) : App_HiltComponents.ActivityRetainedC.Builder {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun savedStateHandleHolder(holder: SavedStateHandleHolder?): ActivityRetainedComponentBuilder {
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder)
      return this
    }

    /**
     * Creates a new ActivityRetainedCImpl from the singleton alone. Unlike the other builders, no
     * requirement check runs here.
     */
    override fun build(): ActivityRetainedComponent {
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }
}
