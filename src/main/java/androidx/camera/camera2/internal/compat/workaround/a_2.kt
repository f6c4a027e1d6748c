package androidx.camera.camera2.internal.compat.workaround

import android.graphics.Canvas
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.g
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.DismissDialogListener
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentCameraBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentResultBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.openStorePage
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.ui.about.AboutFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.CameraBindRunnable
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.CameraFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.CollectionFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.DialogClickListener
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view.ViewFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.conversation.ConversationFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.favourite.FavouriteFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.history.HistoryFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.translate.TranslateFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceFragment
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import java.util.concurrent.CountDownLatch
import timber.log.Timber

/**
 * Each instance pairs a target object with an integer tag, and every callback casts target to the
 * type its tag selects. A tag that does not match its target throws ClassCastException on the
 * first callback. The same tag value means different things in different callbacks: 0 is a
 * function in onSuccess but a MainActivity in onComplete.
 */
class a_2(
    @JvmField val target: Any?,
    @JvmField val tag: Int
) : ActivityResultCallback<Any?>, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Continuation<Any?, Any?>,
    OnSuccessListener<Any?>, ComponentFactory<Any?>, Deferred.DeferredHandler<Any?>, NestedScrollView.OnScrollChangeListener,
    Toolbar.OnMenuItemClickListener, OnCompleteListener<Any?>, CancellationSignal.OnCancelListener,
    SynchronizationGuard.CriticalSection<Any?>, CallbackToFutureAdapter.Resolver<Any?> {


    /**
     * Tags 0 to 4 treat target as a one-argument function and pass the result straight through.
     * Any other tag needs a RemoteConfigManager target.
     */
    override fun onSuccess(result: Any?) {
        when (tag) {
            0 -> {
                (target as (Any?) -> Any?).invoke(result)
                return
            }
            1 -> {
                (target as (Any?) -> Any?).invoke(result)
                return
            }
            2 -> {
                (target as (Any?) -> Any?).invoke(result)
            }
            3 -> {
                (target as (Any?) -> Any?).invoke(result)
                return
            }
            4 -> {
                (target as (Any?) -> Any?).invoke(result)
                return
            }
            else -> {
                // result must be a non-null Boolean here, or the cast throws.
                RemoteConfigManager.a(target as RemoteConfigManager, result as Boolean)
                return
            }
        }
    }


    /**
     * Accessibility action for the drag handle. It returns false, leaving the action unhandled,
     * whenever handleView.E is false; otherwise it always returns true.
     */
    override fun b(v: View?): Boolean {
        val handleView = target as BottomSheetDragHandleView
        if (!handleView.E) {
            return false
        }
        val behavior = handleView.C
        // flag is true when behavior.A is false. From state 4 the next state is 6 if flag is set,
        // else 3. From state 3 it is 6 if flag is set, else 4. From any other state it is 3 if
        // handleView.F is set, else 4.
        val flag = !behavior.A
        val state = behavior.k0
        // 4 is the outcome whenever no branch below replaces it.
        var nextState = 4

        if (state == 4) {
            nextState = if (flag) 6 else 3
        } else if (state != 3) {
            if (handleView.F) {
                nextState = 3
            }
        } else if (flag) {
            nextState = 6
        }
        behavior.e(nextState)
        return true
    }


    /**
     * Tag 5 handles the in-app update result, 7 the camera permission map, 10 the conversation
     * recording permission; any other tag expects a VoiceFragment.
     */
    override fun onActivityResult(result: Any?) {
        val tag = this.tag
        val target = this.target
        when (tag) {
            5 -> {
                val activity = target as MainActivity
                val updateResult = result as ActivityResult
                val resultCode = updateResult.resultCode
                // -1 is Activity.RESULT_OK. Every other code, including a cancel, gets the failure
                // log and toast.
                if (resultCode != -1) {
                    // The update failed or was canceled.
                    Timber.a.a(android.support.v4.media.a_2.A("Update flow failed! Result code: ", resultCode))
                    val failedUpdateMessage = activity.getString(R.string.update_failed_message)
                    activity.showToast(failedUpdateMessage)
                }
                return
            }
            7 -> {
                val cameraFragment = target as CameraFragment
                val permission = result as Map<String, Boolean>
                // all() is true on an empty map, so an empty permission result counts as granted.
                if (permission.values.all { it }) {
                    // Permission granted
                    val binding: FragmentCameraBinding? = cameraFragment.safeBinding
                    // Nothing is posted if the binding is null. Posting to previewView runs the
                    // bind later, from the view's message queue.
                    binding?.previewView?.post(CameraBindRunnable(cameraFragment, 0))
                } else {
                    // Permission denied
                    val requireContext = cameraFragment.requireContext()
                    requireContext.showToast("Camera permission guaranteed failed")
                }
                return
            }
            10 -> {
                val conversationFragment = target as ConversationFragment
                val granted = result as Boolean
                if (granted) {
                    // Permission granted
                    conversationFragment.viewModel.permissionGranted.value = true
                } else {
                    val requireContext = conversationFragment.requireContext()
                    requireContext.showToast("Recording permission is not yet guaranteed")
                    // Both branches set permissionGranted, so observers see an explicit false as
                    // well as true.
                    conversationFragment.viewModel.permissionGranted.value = false
                }
                return
            }
            else -> {
                val voiceFragment = target as VoiceFragment
                val granted = result as Boolean
                if (granted) {
                    // Permission granted
                    voiceFragment.viewModel.permissionGranted.value = true
                } else {
                    // Permission denied
                    val requireContext = voiceFragment.requireContext()
                    requireContext.showToast("Recording permission is not yet guaranteed")
                    voiceFragment.viewModel.permissionGranted.value = false
                }
                return
            }
        }
    }


    /**
     * Tags 0 and 1 return target itself as the component; other tags build it through the
     * registrar with this container.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (tag) {
            0, 1 -> target
            else -> {
                CrashlyticsRegistrar.a(target as CrashlyticsRegistrar, container)
            }
        }
    }


    /**
     * The returned string only labels the future for debugging. Each tag hands the completer to
     * its target in a different way.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val target = this.target
        return when (this.tag) {
            0 -> {
                (target as WaitForRepeatingRequestStart).d = completer
                "WaitForRepeatingRequestStart[${target}]"
            }
            1 -> {
                (target as LiveDataObservable<*>).apply {
                    // The label records uptime when the fetch was requested, for example "…
                    // [fetch@53210]", so separate fetches from the same observable can be told
                    // apart.
                    CameraXExecutors.d().execute(g(this, 4, completer))
                }.toString() + " [fetch@${SystemClock.uptimeMillis()}]"
            }
            2 -> {
                target as ListenableFuture<Any?>
                // false is passed as the first argument, and the label names the future
                // non-cancellation-propagating.
                Futures.j(false, target, completer, CameraXExecutors.a())
                "nonCancellationPropagating[${target}]"
            }
            else -> {
                target as AudioSource
                throw NullPointerException()
            }
        }
    }


    override fun run(canvas: Canvas) {
        NavigationView.g(target as NavigationView, canvas)
    }


    /**
     * A 12-pixel dead band separates the two calls. With x = 100 and y = 80, 100 > 92, so fab.e(2)
     * runs if fab.e0 is set. With x = 80 and y = 100, 80 < 88, so fab.e(3) runs if fab.e0 is
     * clear. Any difference of 12 or less changes nothing.
     */
    override fun g(scrollView: NestedScrollView?, x: Int, y: Int) {
        val binding = target as FragmentResultBinding
        val fab = binding.fab

        if (x > y + 12) {
            if (fab.e0) {
                fab.e(2)
            }
        }

        if (x < y - 12) {
            if (!fab.e0) {
                fab.e(3)
            }
        }

        // At x == 0, fab.e(3) runs whatever fab.e0 holds, even after the branch above has already
        // called it.
        if (x == 0) {
            fab.e(3)
        }
    }


    /**
     * Tag 28 handles the Crashlytics enqueue result. Every other tag expects a CountDownLatch.
     */
    override fun then(task: Task<Any?>): Any? {
        val tag = this.tag
        val target = this.target
        when (tag) {
            28 -> {
                target as SessionReportingCoordinator
                if (task.q()) {
                    val report = task.n() as CrashlyticsReportWithSessionId
                    val logger = Logger.b
                    logger.b("Crashlytics report successfully enqueued to DataTransport: ${report.c()}", null)
                    // The report file is deleted only after a successful enqueue, so a failed
                    // enqueue leaves it on disk.
                    val reportFile = report.b()
                    val wasDeleted = reportFile.delete()
                    // A failed delete is only logged; the method still returns true.
                    if (wasDeleted) {
                        logger.b("Deleted report file: ${reportFile.path}", null)
                    } else {
                        logger.f("Crashlytics could not delete report file: ${reportFile.path}", null)
                    }
                    return true
                } else {
                    val logger = Logger.b
                    logger.f("Crashlytics report could not be enqueued to DataTransport", task.m())
                    return false
                }
            }
            else -> {
                val latch = target as CountDownLatch
                // Waiters are released whether or not the task succeeded, so they must check the
                // task themselves.
                latch.countDown()
                return null
            }
        }
    }


    /**
     * Handles a completed task: stores the fetched Remote Config values, or notifies the result screen.
     */
    override fun onComplete(task: Task<Any?>) {
        // Tag 0 handles the Remote Config fetch. Every other tag expects a ResultFragment.
        val tag = this.tag
        val target = this.target
        when (tag) {
            0 -> {
                val activity = target as MainActivity
                // Success only changes the log line. The values below are read and stored either
                // way.
                if (task.q()) {
                    Timber.a.a("Config params updated: ${task.n()}")
                } else {
                    Timber.a.a("Fetching failed")
                }

                // Retrieve Remote Config values
                val textLimit = activity.remoteConfig.e("TextLimit")
                val lockTextTranslation = activity.remoteConfig.c("LockTextTranslation")
                val lockVoiceTranslation = activity.remoteConfig.c("LockVoiceTranslation")
                val lockCameraTranslation = activity.remoteConfig.c("LockCameraTranslation")
                val lockConversationTranslation = activity.remoteConfig.c("LockConversationTranslation")
                val lockLanguageDownload = activity.remoteConfig.c("LockLanguageDownload")
                val lockLanguageSelection = activity.remoteConfig.c("LockLanguageSelection")
                val nativeAdRefreshTime = activity.remoteConfig.e("NativeAdRefreshTime")
                val appOpenAdLoadingTime = activity.remoteConfig.e("AppOpenAdLoadingTime")

                // Store the values in shared preferences
                val editor = activity.sharedPreferences.edit()
                editor.putLong("TextLimit", textLimit)
                editor.putBoolean("LockTextTranslation", lockTextTranslation)
                editor.putBoolean("LockVoiceTranslation", lockVoiceTranslation)
                editor.putBoolean("LockCameraTranslation", lockCameraTranslation)
                editor.putBoolean("LockConversationTranslation", lockConversationTranslation)
                editor.putBoolean("LockLanguageDownload", lockLanguageDownload)
                editor.putBoolean("LockLanguageSelection", lockLanguageSelection)
                editor.putLong("NativeAdRefreshTime", nativeAdRefreshTime)
                editor.putLong("AppOpenAdLoadingTime", appOpenAdLoadingTime)
                // apply() commits to memory at once and writes to disk in the background, so
                // readers of sharedPreferences see the values immediately.
                editor.apply()
                return
            }
            else -> {
                val resultFragment = target as ResultFragment
                resultFragment.showInterstitialAd()
                return
            }
        }
    }


    /**
     * Tag 26 expects a native-component proxy; any other tag expects a Remote Config listener.
     */
    override fun handle(provider: Provider<Any?>) {
        val logger = Logger.b

        when (tag) {
            26 -> {
                val proxy = target as CrashlyticsNativeComponentDeferredProxy
                logger.b("Crashlytics native component now available.", null)
                // provider.get() must yield a CrashlyticsNativeComponent, or the cast throws.
                val crashlytics = provider.get() as CrashlyticsNativeComponent
                proxy.b.set(crashlytics)
            }
            else -> {
                val listener = target as CrashlyticsRemoteConfigListener
                (provider.get() as FirebaseRemoteConfigInterop).a(listener)
                // The log line is written only after registration returns, so it does not appear
                // if registration throws.
                logger.b("Registering RemoteConfig Rollouts subscriber", null)
            }
        }
    }


    /**
     * Tags 19 to 21 run one call on their target. Every other tag expects a WorkInitializer.
     */
    override fun execute(): Any? {
        val tag = this.tag
        val target = this.target
        when (tag) {
            19 -> {
                return (target as EventStore).r()
            }
            20 -> {
                (target as Uploader).i.a()
                return null
            }
            21 -> {
                return (target as ClientHealthMetricsStore).g()
            }
            else -> {
                val initializer = target as WorkInitializer
                // Every TransportContext from the iterable is passed to c.a with the same value 1;
                // an empty iterable does nothing.
                for (transportContext in initializer.b.H0() as Iterable<TransportContext>) {
                    initializer.c.a(transportContext, 1)
                }
                return null
            }
        }
    }


    /**
     * Cancellation is forwarded to the operation on each call; nothing here guards against a
     * second call.
     */
    override fun onCancel() {
        val operation = target as SpecialEffectsController.Operation
        operation.a()
    }


    /**
     * Returns true only when the item was handled here. false lets other menu handlers see the
     * item.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (tag) {
            6 -> {
                val aboutFragment = target as AboutFragment
                if (item.itemId == R.id.share_app) {
                    val dialogs = aboutFragment.customDialogs
                    dialogs.showDialog()
                    return true
                }
                return false
            }
            8 -> {
                val collectionFragment = target as CollectionFragment
                when (item.itemId) {
                    R.id.menuDelete -> {
                        // Each fragment pairs its own DismissDialogListener code with its own
                        // DialogClickListener code (2/0, 3/1, 4/2, 5/3). Changing one side without
                        // the other breaks the match between dialog and fragment.
                        MaterialAlertDialogBuilder(collectionFragment.requireContext()).apply {
                            a.c = R.drawable.ic_delete
                            i(R.string.delete_collection)
                            f(R.string.are_you_sure)
                            g(R.string.no, DismissDialogListener(2))
                            g(R.string.yes, DialogClickListener(collectionFragment, 0))
                        }.apply {
                            e()
                        }
                        return true
                    }
                    R.id.menuEdit -> {
                        collectionFragment.showAddCollectionDialog(null)
                        return true
                    }
                }
                return false
            }
            9 -> {
                val viewFragment = target as ViewFragment
                if (item.itemId == R.id.menuDelete) {
                    MaterialAlertDialogBuilder(viewFragment.requireContext()).apply {
                        a.c = R.drawable.ic_delete
                        i(R.string.delete_item)
                        f(R.string.are_you_sure)
                        g(R.string.no, DismissDialogListener(3))
                        g(R.string.yes, DialogClickListener(viewFragment, 1))
                    }.apply {
                        e()
                    }
                    return true
                }
                return false
            }
            11 -> {
                val favouriteFragment = target as FavouriteFragment

                if (item.itemId == R.id.menuDelete) {
                    MaterialAlertDialogBuilder(favouriteFragment.requireContext()).apply {
                        a.c = R.drawable.ic_delete
                        i(R.string.remove_favourite)
                        f(R.string.are_you_sure)
                        g(R.string.no, DismissDialogListener(4))
                        g(R.string.yes, DialogClickListener(favouriteFragment, 2))
                    }.apply {
                        e()
                    }
                    return true
                }
                return false
            }
            12 -> {
                val historyFragment = target as HistoryFragment

                if (item.itemId == R.id.menuDelete) {
                    MaterialAlertDialogBuilder(historyFragment.requireContext()).apply {
                        a.c = R.drawable.ic_delete
                        i(R.string.delete_item)
                        f(R.string.are_you_sure)
                        g(R.string.no, DismissDialogListener(5))
                        g(R.string.yes, DialogClickListener(historyFragment, 3))
                    }.apply {
                        e()
                    }
                    return true
                }
                return false
            }
            13 -> {
                val homeFragment = target as HomeFragment

                if (item.itemId == R.id.menuUnlock) {
                    // Premium users are sent to the store page and everyone else to the premium
                    // screen. A null product passes a null storeID on to openStorePage.
                    if (MainActivity.isPremium) {
                        val requireContext = homeFragment.requireContext()
                        val storeId = MainActivity.product?.storeID
                        requireContext.openStorePage(storeId)
                    } else {
                        val navController = homeFragment.findNavController()
                        android.support.v4.media.a_2.P(R.id.action_homeFragment_to_premiumFragment, navController)
                    }
                    return true
                }
                return false
            }
            14 -> {
                val languageFragment = target as LanguageFragment

                return if (item.itemId == R.id.menuAll) {
                    val navController = languageFragment.findNavController()
                    android.support.v4.media.a_2.P(R.id.action_languageFragment_to_allLanguageFragment, navController)
                    true
                } else false
            }
            // Tag 16 delegates entirely, including the return value.
            16 -> return ResultFragment.handleMenuItem(target as ResultFragment, item)
            else -> {
                val translateFragment = target as TranslateFragment

                return when (item.itemId) {
                    R.id.menuAll -> {
                        val navController = translateFragment.findNavController()
                        android.support.v4.media.a_2.P(R.id.action_translateFragment_to_allLanguageFragment, navController)
                        true
                    }

                    // menuAll and menuAll2 use separate navigation actions toward the
                    // all-languages screen.
                    R.id.menuAll2 -> {
                        val navController2 = translateFragment.findNavController()
                        android.support.v4.media.a_2.P(R.id.action_translateFragment_to_allLanguageFragment2, navController2)
                        true
                    }

                    else -> false
                }
            }
        }
    }
}
