/*
 * Hosts the main screen: it shows the splash screen, draws edge to edge, checks Google Play for an
 * app update and loads Firebase Remote Config. When an update is available, a flexible update is
 * preferred over an immediate one. The chosen type, kept in updateType, decides whether the
 * install listener is registered and whether onResume restarts an interrupted immediate update.
 * The companion holds the selected product and the premium flag as process-wide state.
 */
package com.lanlevio.language.translator.app.free.voice.translation

import android.content.IntentSender
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ActivityMainBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.setAction
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.qonversion.android.sdk.dto.products.QProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    companion object {
        var product: QProduct? = null

        @JvmField
        var isPremium = false
        /**
         * An extension on MainActivity so it can reach the binding and the private
         * appUpdateManager. The snackbar stays until its action is tapped or it is dismissed.
         * completeUpdate installs the downloaded update, which restarts the app.
         */
        fun MainActivity.popupSnackForCompleteUpdate() {
            Snackbar.make(
                binding.root,
                binding.root.resources.getString(R.string.app_close),
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                setAction(R.string.close) {
                    appUpdateManager.completeUpdate()
                }
                show()
            }
        }
    }

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    var remoteConfig: FirebaseRemoteConfig? = null
    private var updateType: Int? = null

    /**
     * Created on first use, from this activity, which is the update check in onCreate.
     */
    private val appUpdateManagerLazy = lazy {
        AppUpdateManagerFactory.create(this)
    }
    private val appUpdateManager by appUpdateManagerLazy
    private val appUpdateListener: InstallStateUpdatedListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.INSTALLED -> {
                appUpdateManager.unregisterListener(appUpdateListener)
            }

            InstallStatus.DOWNLOADED -> {
                // A flexible update downloads in the background, and the user must confirm the
                // install through the snackbar.
                popupSnackForCompleteUpdate()
            }

            else -> {
                Timber.d("appUpdateListener status: ${state.installStatus()}")
            }
        }
    }

    // The update flow's result goes through TaggedCallback tag 5: a failed or cancelled update is logged and
    // told to the user.
    private val updateLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            androidx.camera.camera2.internal.compat.workaround.TaggedCallback(this, 5)::onActivityResult
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // installSplashScreen has to run before super.onCreate for the splash screen to be
        // applied.
        super.onCreate(savedInstanceState)

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    // If both types are allowed, FLEXIBLE wins. If only IMMEDIATE is allowed, it
                    // is chosen. If neither is allowed, updateType stays null and no flow starts.
                    updateType =
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                            AppUpdateType.FLEXIBLE
                        } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                            AppUpdateType.IMMEDIATE
                        } else {
                            null
                        }
                    // Registered before the flow starts so that the download and install states
                    // reach appUpdateListener.
                    if (updateType == AppUpdateType.FLEXIBLE) {
                        appUpdateManager.registerListener(appUpdateListener)
                    }
                    updateType?.let {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            updateLauncher,
                            AppUpdateOptions.defaultOptions(it)
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                    // If the update intent cannot be sent, the failure is only logged and the app
                    // keeps running its current version.
                    Timber.e(e.localizedMessage)
                }
            }
        }
        // 43200 seconds is 12 hours, the minimum time between real fetches from the server; calls
        // made earlier than that use cached values.
        val remoteConfigSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 43200 }
        with(FirebaseRemoteConfig.getInstance()) {
            setConfigSettingsAsync(remoteConfigSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)
            // Passing the activity makes the listener activity-scoped, so it is dropped when the
            // activity stops. The finished task is handed to TaggedCallback with tag 0.
            fetchAndActivate().addOnCompleteListener(this@MainActivity) {
                androidx.camera.camera2.internal.compat.workaround.TaggedCallback(this@MainActivity, 0).onComplete(it as com.google.android.gms.tasks.Task<Any?>)
            }
            // Set right away, before the fetch finishes, so readers may still get the default or
            // previously activated values.
            remoteConfig = this
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (updateType == AppUpdateType.FLEXIBLE) {
            appUpdateManager.unregisterListener(appUpdateListener)
        }
    }

    override fun onResume() {
        super.onResume()
        // updateType is set only after the asynchronous check in onCreate succeeds on this
        // instance. Before that, or after the activity is recreated, this block is skipped.
        if (updateType == AppUpdateType.IMMEDIATE) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackForCompleteUpdate()
                }
                // If the user leaves an immediate update before it finishes, Play reports it as
                // still in progress, and the flow is started again.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            updateLauncher,
                            AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        Timber.e(e.localizedMessage)
                    }
                }
            }
        }
    }
}
