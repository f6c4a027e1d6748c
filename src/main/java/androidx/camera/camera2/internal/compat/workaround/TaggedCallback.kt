/*
 * Funnels many unrelated Android and Play services callbacks through one class, whose instances
 * pair a target object with an integer tag. Each listener method switches on the tag, casts the
 * target to the type that tag implies, and reacts: it forwards task results, handles update and
 * permission results, shrinks or extends a floating button on scroll, copies config values into
 * shared preferences, and routes toolbar menu clicks. Tag numbers are read per method, so the same
 * number means different things in different callbacks. An instance only works in the callbacks
 * whose tag branch matches its target's type; a mismatched pair fails at the cast with
 * ClassCastException.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.DismissDialogListener
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentCameraBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentResultBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import com.lanlevio.language.translator.app.free.voice.translation.extension.openSubscriptions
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
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber

class TaggedCallback(
    @JvmField val target: Any?,
    @JvmField val tag: Int
) : ActivityResultCallback<Any?>, OnSuccessListener<Any?>, NestedScrollView.OnScrollChangeListener,
    Toolbar.OnMenuItemClickListener, OnCompleteListener<Any?> {


    /**
     * Tags 0 to 4 treat target as a one-argument function and pass the result straight through.
     */
    override fun onSuccess(result: Any?) {
        // Any tag outside 0 to 4 does nothing, and the function's return value is always dropped.
        // The cast checks only that target is a one-argument function, since parameter types are
        // erased; a lambda expecting a narrower type fails only when it is invoked.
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
        }
    }


    /**
     * Tag 5 takes an ActivityResult from an update flow, tag 7 a map of permission grants, and tag
     * 10 a single Boolean grant. Every other tag, including ones meant for other methods, falls to
     * the VoiceFragment branch.
     */
    override fun onActivityResult(result: Any?) {
        when (tag) {
            5 -> {
                val activity = target as MainActivity
                val updateResult = result as ActivityResult
                val resultCode = updateResult.resultCode
                // Every code but RESULT_OK, including a cancel, gets the failure log and toast.
                if (resultCode != Activity.RESULT_OK) {
                    // The update failed or was canceled.
                    Timber.d("Update flow failed! Result code: " + resultCode)
                    // The message is looked up through the activity, so it follows the activity's
                    // current resources and language.
                    val failedUpdateMessage = activity.getString(R.string.update_failed_message)
                    activity.showToast(failedUpdateMessage)
                }
                return
            }
            7 -> {
                val cameraFragment = target as CameraFragment
                val permission = result as Map<String, Boolean>
                // all on an empty map returns true, so an empty result counts as granted. For
                // example, {CAMERA=true, RECORD_AUDIO=false} yields false and takes the toast
                // branch instead.
                if (permission.values.all { it }) {
                    // Permission granted
                    val binding = cameraFragment.getSafeBinding() as FragmentCameraBinding?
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
                // A single-permission contract delivers a Boolean, unlike the map in tag 7. A
                // different result type fails this cast.
                val granted = result as Boolean
                if (granted) {
                    // Permission granted
                    conversationFragment.viewModel.isRecognized.value = true
                } else {
                    val requireContext = conversationFragment.requireContext()
                    requireContext.showToast("Recording permission is not yet guaranteed")
                    // Both branches set isRecognized, so observers see an explicit false as
                    // well as true.
                    conversationFragment.viewModel.isRecognized.value = false
                }
                return
            }
            else -> {
                // Reached by any tag other than 5, 7 and 10, so target must be a VoiceFragment
                // whenever this method runs with such a tag.
                val voiceFragment = target as VoiceFragment
                val granted = result as Boolean
                if (granted) {
                    // Permission granted
                    voiceFragment.viewModel.isRecording.value = true
                } else {
                    // Permission denied
                    val requireContext = voiceFragment.requireContext()
                    requireContext.showToast("Recording permission is not yet guaranteed")
                    // As in tag 10, both outcomes write the flag, so a denial clears any earlier
                    // true.
                    voiceFragment.viewModel.isRecording.value = false
                }
                return
            }
        }
    }


    /**
     * A 12-pixel dead band separates the two calls. With x = 100 and y = 80, 100 > 92, so shrink()
     * runs if the fab is extended. With x = 80 and y = 100, 80 < 88, so extend() runs if it is
     * not. Any difference of 12 or less changes nothing. x is the new and y the old scroll Y.
     */
    override fun onScrollChange(scrollView: NestedScrollView, scrollX: Int, x: Int, oldScrollX: Int, y: Int) {
        // The tag is ignored here, so any instance used as a scroll listener must hold a
        // FragmentResultBinding, whatever its tag.
        val binding = target as FragmentResultBinding
        val fab = binding.fab

        // The two tests exclude each other because x cannot be both above y + 12 and below y - 12,
        // so at most one of shrink() or extend() runs before the top check.
        if (x > y + 12) {
            if (fab.isExtended) {
                fab.shrink()
            }
        }

        if (x < y - 12) {
            if (!fab.isExtended) {
                fab.extend()
            }
        }

        // At x == 0, extend() runs whatever isExtended holds, even after the branch above has
        // already called it.
        if (x == 0) {
            // This check sits outside the dead band. With y = 5 and x = 0, 0 < -7 is false, so
            // only this line extends the fab when the view returns to the top.
            fab.extend()
        }
    }


    /**
     * Handles a completed task: stores the fetched Remote Config values, or notifies the result screen.
     */
    override fun onComplete(task: Task<Any?>) {
        // Tag 0 expects a MainActivity; every other tag is treated as a ResultFragment.
        when (tag) {
            0 -> {
                val activity = target as MainActivity
                // Success only decides the log line. The values below are read either way, so
                // after a failed fetch they are whatever remoteConfig still returns without the
                // new fetch.
                if (task.isSuccessful) {
                    Timber.d("Config params updated: ${task.result}")
                } else {
                    Timber.d("Fetching failed")
                }

                // Retrieve Remote Config values
                val textLimit = activity.remoteConfig!!.getLong("TextLimit")
                val lockTextTranslation = activity.remoteConfig!!.getBoolean("LockTextTranslation")
                val lockVoiceTranslation = activity.remoteConfig!!.getBoolean("LockVoiceTranslation")
                val lockCameraTranslation = activity.remoteConfig!!.getBoolean("LockCameraTranslation")
                val lockConversationTranslation = activity.remoteConfig!!.getBoolean("LockConversationTranslation")
                val lockLanguageDownload = activity.remoteConfig!!.getBoolean("LockLanguageDownload")
                val lockLanguageSelection = activity.remoteConfig!!.getBoolean("LockLanguageSelection")
                val nativeAdRefreshTime = activity.remoteConfig!!.getLong("NativeAdRefreshTime")
                val appOpenAdLoadingTime = activity.remoteConfig!!.getLong("AppOpenAdLoadingTime")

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
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a later read in this process already sees the new values.
                editor.apply()
                return
            }
            else -> {
                // The task's outcome is not checked in this branch; the interstitial is requested
                // whether the task succeeded or failed.
                val resultFragment = target as ResultFragment
                resultFragment.showInterstitialAd()
                return
            }
        }
    }


    /**
     * The returned Boolean says whether the click was consumed; false lets the toolbar pass the
     * item on. Tags 6, 8, 9, 11, 12, 13, 14 and 16 are named, and every other tag is read as a
     * TranslateFragment.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (tag) {
            6 -> {
                val aboutFragment = target as AboutFragment
                if (item.itemId == R.id.share_app) {
                    val dialogs = aboutFragment.customDialogs
                    // Only share_app is consumed on this screen; any other item returns false.
                    dialogs.showDialog()
                    return true
                }
                return false
            }
            8 -> {
                val collectionFragment = target as CollectionFragment
                when (item.itemId) {
                    R.id.menuDelete -> {
                        // The dialog only asks for confirmation. Any deletion is left to the
                        // positive button's listener, and the item counts as handled as soon as
                        // the dialog shows.
                        MaterialAlertDialogBuilder(collectionFragment.requireContext()).apply {
                            setIcon(R.drawable.ic_delete)
                            setTitle(R.string.delete_collection)
                            setMessage(R.string.are_you_sure)
                            setNegativeButton(R.string.no, DismissDialogListener(2))
                            setPositiveButton(R.string.yes, DialogClickListener(collectionFragment, 0))
                        }.apply {
                            show()
                        }
                        return true
                    }
                    R.id.menuEdit -> {
                        // Edit reuses the add-collection dialog, passing null as its argument.
                        collectionFragment.showAddCollectionDialog(null)
                        return true
                    }
                }
                return false
            }
            9 -> {
                val viewFragment = target as ViewFragment
                if (item.itemId == R.id.menuDelete) {
                    // Same confirmation pattern as tag 8, but with the delete_item title and its
                    // own listener arguments. menuEdit is not handled here.
                    MaterialAlertDialogBuilder(viewFragment.requireContext()).apply {
                        setIcon(R.drawable.ic_delete)
                        setTitle(R.string.delete_item)
                        setMessage(R.string.are_you_sure)
                        setNegativeButton(R.string.no, DismissDialogListener(3))
                        setPositiveButton(R.string.yes, DialogClickListener(viewFragment, 1))
                    }.apply {
                        show()
                    }
                    return true
                }
                return false
            }
            11 -> {
                val favouriteFragment = target as FavouriteFragment

                if (item.itemId == R.id.menuDelete) {
                    // Only the title and the listener arguments differ from the other delete
                    // dialogs.
                    MaterialAlertDialogBuilder(favouriteFragment.requireContext()).apply {
                        setIcon(R.drawable.ic_delete)
                        setTitle(R.string.remove_favourite)
                        setMessage(R.string.are_you_sure)
                        setNegativeButton(R.string.no, DismissDialogListener(4))
                        setPositiveButton(R.string.yes, DialogClickListener(favouriteFragment, 2))
                    }.apply {
                        show()
                    }
                    return true
                }
                return false
            }
            12 -> {
                val historyFragment = target as HistoryFragment

                if (item.itemId == R.id.menuDelete) {
                    // Same text as the tag 9 dialog, with different listener arguments.
                    MaterialAlertDialogBuilder(historyFragment.requireContext()).apply {
                        setIcon(R.drawable.ic_delete)
                        setTitle(R.string.delete_item)
                        setMessage(R.string.are_you_sure)
                        setNegativeButton(R.string.no, DismissDialogListener(5))
                        setPositiveButton(R.string.yes, DialogClickListener(historyFragment, 3))
                    }.apply {
                        show()
                    }
                    return true
                }
                return false
            }
            13 -> {
                val homeFragment = target as HomeFragment

                if (item.itemId == R.id.menuUnlock) {
                    // Premium users go to subscription management and everyone else to the premium
                    // screen. If MainActivity.product is null, storeId is null and is passed on as
                    // null.
                    if (MainActivity.isPremium) {
                        val requireContext = homeFragment.requireContext()
                        val storeId = MainActivity.product?.storeID
                        openSubscriptions(requireContext, storeId)
                    } else {
                        val navController = homeFragment.findNavController()
                        navController.navigateIfNotCurrent(ActionOnlyNavDirections(R.id.action_homeFragment_to_premiumFragment))
                    }
                    return true
                }
                return false
            }
            14 -> {
                val languageFragment = target as LanguageFragment

                // Only menuAll is consumed; any other item returns false.
                return if (item.itemId == R.id.menuAll) {
                    val navController = languageFragment.findNavController()
                    navController.navigateIfNotCurrent(ActionOnlyNavDirections(R.id.action_languageFragment_to_allLanguageFragment))
                    true
                } else false
            }
            // The fragment decides, and its Boolean is returned unchanged.
            16 -> return (target as ResultFragment).handleMenuItem(item)
            else -> {
                // Any tag not matched above, including numbers used by the other methods, arrives
                // here, so target must be a TranslateFragment.
                val translateFragment = target as TranslateFragment

                return when (item.itemId) {
                    R.id.menuAll -> {
                        val navController = translateFragment.findNavController()
                        navController.navigateIfNotCurrent(ActionOnlyNavDirections(R.id.action_translateFragment_to_allLanguageFragment))
                        true
                    }

                    // The two ids lead to two distinct navigation actions from the translate
                    // screen. Unknown items return false.
                    R.id.menuAll2 -> {
                        val navController2 = translateFragment.findNavController()
                        navController2.navigateIfNotCurrent(ActionOnlyNavDirections(R.id.action_translateFragment_to_allLanguageFragment2))
                        true
                    }

                    else -> false
                }
            }
        }
    }
}
