/*
 * Runs the home screen. On create, it may open the premium screen at most once per day. On view
 * creation, it styles the screen and reads the feature lock flags from preferences to decide
 * whether to show a rewarded ad. It then wires numbered HomeClickListener instances to the
 * buttons, shows a native ad to non-premium users, and asks Qonversion for entitlements and
 * offerings. The two Qonversion callbacks write into MainActivity's shared isPremium and product
 * fields and into SharedPreferences, which also holds the daily timestamps for the premium screen
 * and the payment reminder.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.home

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.DismissDialogListener
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentHomeBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.dpToPx
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.utils.ConnectivityHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.InterstitialManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.RewardedManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdView
import com.lanlevio.language.translator.app.free.voice.translation.utils.formatTwoToneText
import com.lanlevio.language.translator.app.free.voice.translation.utils.logQonversionError
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.elevation.SurfaceColors
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.entitlements.QEntitlementRenewState
import com.qonversion.android.sdk.dto.offerings.QOfferings
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import com.qonversion.android.sdk.listeners.QonversionOfferingsCallback
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

	/**
	 * This view model is scoped to this fragment and is public so that SwapLanguagesAction can
	 * call saveOnDataStore on it.
	 */
	val viewModel by viewModels<HomeViewModel>()

	@Inject lateinit var nativeAdManager: NativeAdManager
	@Inject lateinit var interstitialManager: InterstitialManager
	@Inject lateinit var sharedPreferences: SharedPreferences
	@Inject lateinit var connectivityHelper: ConnectivityHelper
	@Inject lateinit var rewardedManager: RewardedManager

	/**
	 * The binding for the listeners in this package; BindingFragment keeps binding protected.
	 */
	val fragmentBinding: FragmentHomeBinding
		get() = binding

	override fun onAttach(context: Context) {
		super.onAttach(context)

		// The callback is tied to this fragment's lifecycle, so it only applies while the home
		// screen is active. Back then sends the whole task to the background instead of popping
		// the navigation stack.
		requireActivity().onBackPressedDispatcher.addCallback(
			this@HomeFragment,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					requireActivity().moveTaskToBack(true)
				}
			}
		)
	}

/* Saved lock translation  */
	companion object{
		/**
		 * These flags sit on the companion, so they are shared across instances. They stay false
		 * until onViewCreated loads them, and a missing preference key counts as locked (true).
		 */
		var lockTextTranslation =false
		var lockVoiceTranslation =false
		var lockCameraTranslation =false
		var lockLanguageDownload =false
		var lockLanguageSelection =false
		var lockConversationTranslation =false
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The stored value is the earliest time the premium screen may show again, not the time it
		// last showed.
		val currentTime = Calendar.getInstance()
		val currentTimeInMillis = currentTime.timeInMillis
		currentTime.add(Calendar.DATE, 1)
		val nextTimeInMillis = currentTime.timeInMillis

		val previousTime = sharedPreferences.getLong("previous_subs_show_time", 0L)

		// Example: on first launch the stored value is 0, so the screen opens and now plus one day
		// is saved. If the app opens again at 18:00 after a 10:00 showing, 18:00 is not past 10:00
		// the next day, so it is skipped.
		if (currentTimeInMillis > previousTime) {
			Timber.d("previousTime: $previousTime")
			Timber.d("currentTime : $currentTimeInMillis")
			Timber.d("nextTime    : $nextTimeInMillis")

			sharedPreferences.edit {
				putLong("previous_subs_show_time", nextTimeInMillis)
			}

			// The timestamp moves forward even for premium users; only the navigation depends on
			// isPremium.
			if (!MainActivity.isPremium) {
				findNavController().navigate(R.id.action_home_to_premium)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		ViewCompat.setOnApplyWindowInsetsListener(view, androidx.core.view.inputmethod.InsetsInputListener(view, 11))

		viewLifecycleOwner.lifecycleScope.launch {
			binding.toolbar.title = formatTwoToneText(
				requireContext(),
				getString(R.string.app_name)
			)
		}

		// The root and the banner card use different Material surface tones, so the card stands
		// out from the background.
		binding.rootLayout.background = ColorDrawable(
			SurfaceColors.SURFACE_1.getColor(requireContext())
		)
		binding.bannerCard.cardView.setCardBackgroundColor(
			SurfaceColors.SURFACE_5.getColor(requireContext())
		)

		viewLifecycleOwner.lifecycleScope.launch {
			// Preferences are read on the IO dispatcher. The logging and ad calls below run after
			// withContext returns, back on the lifecycle scope's main dispatcher.
			withContext(Dispatchers.IO) {
				lockTextTranslation = sharedPreferences.getBoolean("LockTextTranslation", true)
				lockVoiceTranslation = sharedPreferences.getBoolean("LockVoiceTranslation", true)
				lockCameraTranslation = sharedPreferences.getBoolean("LockCameraTranslation", true)
				lockLanguageDownload = sharedPreferences.getBoolean("LockLanguageDownload", true)
				lockLanguageSelection = sharedPreferences.getBoolean("LockLanguageSelection", true)
				lockConversationTranslation = sharedPreferences.getBoolean("LockConversationTranslation", true)
			}

			Timber.d("\n")
			Timber.d("isLockText        : $lockTextTranslation")
			Timber.d("isLockVoice       : $lockVoiceTranslation")
			Timber.d("isLockCamera      : $lockCameraTranslation")
			Timber.d("isLngDownloadLock : $lockLanguageDownload")
			Timber.d("isLngSelectionLock: $lockLanguageSelection")
			Timber.d("isConversationLock: $lockConversationTranslation")
			Timber.d("\n")

			// The interstitial is only loaded here for later use. The rewarded ad is shown right
			// away if at least one feature is still locked, and it is skipped when all six flags
			// are false.
			interstitialManager.loadAd(requireActivity())
			if (lockTextTranslation
				|| lockVoiceTranslation
				|| lockCameraTranslation
				|| lockLanguageDownload
				|| lockLanguageSelection
				|| lockConversationTranslation) {
				rewardedManager.showAd(requireActivity())
			}
		}

		// Each button gets its own HomeClickListener, and the listeners are told apart only by the
		// number passed with the fragment.
		binding.translateItem.apply {
			targetText.setOnClickListener(HomeClickListener(this@HomeFragment, 0))
			sourceLanguageButton.setOnClickListener(HomeClickListener(this@HomeFragment, 2))
			targetLanguageButton.setOnClickListener(HomeClickListener(this@HomeFragment, 3))
			swapButton.setOnClickListener(HomeClickListener(this@HomeFragment, 4))
			targetLanguageAltButton.setOnClickListener(HomeClickListener(this@HomeFragment, 5))
			micButton.setOnClickListener(HomeClickListener(this@HomeFragment, 6))
			swapVisibleButton.setOnClickListener(HomeClickListener(this@HomeFragment, 7))
		}

		binding.optionsItem.apply {
			secondaryButton.setOnClickListener(HomeClickListener(this@HomeFragment, 8))
			primaryButton.setOnClickListener(HomeClickListener(this@HomeFragment, 9))
			optionButton.setOnClickListener(HomeClickListener(this@HomeFragment, 10))
		}

		binding.toolbar.apply {
			setNavigationOnClickListener(HomeClickListener(this@HomeFragment, 1))
			setOnMenuItemClickListener(androidx.camera.camera2.internal.compat.workaround.TaggedCallback(this@HomeFragment, 13))
		}

		// Using the view's lifecycle lets data-binding observers of vm stop when the view is
		// destroyed, even though the fragment itself may live on.
		binding.setLifecycleOwner(viewLifecycleOwner)
		binding.vm = viewModel

		// ** Native Ad **//
		if (!MainActivity.isPremium) {
			// isPremium is read before the entitlement check at the end of this method runs, so
			// this uses whatever value it held beforehand.
			nativeAdManager.getNativeAd {
				Timber.d("banner ad loaded")
				bindNativeAdView(requireContext(), it.nativeAd, binding.bannerCard.adView)
				binding.bannerCard.cardView.apply {
					visibility = View.VISIBLE
					// The margins (16, 8, 16, 16 dp for left, top, right, bottom) are applied only
					// once an ad arrives, and reassigning layoutParams makes the card relayout.
					val params = layoutParams as ViewGroup.MarginLayoutParams
					params.setMargins(
						16.dpToPx(),
						8.dpToPx(),
						16.dpToPx(),
						16.dpToPx()
					)
					layoutParams = params
				}
			}
		}

		viewLifecycleOwner.lifecycleScope.launch {
			connectivityHelper.observeInternetConnectivity().collectLatest { }
		}

		// Both requests return asynchronously through the callback objects below, after
		// onViewCreated has finished.
		Qonversion.sharedInstance.checkEntitlements(entitlementsCallback)
		Qonversion.sharedInstance.offerings(offeringsCallback)
	}

	/**
	 * Failure callback for the language saves of the swap: logs the error and asks the user to try
	 * again.
	 */
	fun whenSaveFailed(): (Throwable) -> Unit = {
		Timber.e("Save failed: ${it.message}")
		requireContext().showToast("Save failed, try again")
	}

	/**
	 * Reads only the "premium" entitlement. It may show a payment reminder at most once per day,
	 * then stores whether premium is active.
	 */
	private val entitlementsCallback = object : QonversionEntitlementsCallback {
		override fun onSuccess(entitlements: Map<String, QEntitlement>) {
			Timber.d("Qonversion -> EntitlementsCallback on success")
			// If "premium" is missing, no reminder is shown and isPremium becomes false.
			val entitlement = entitlements["premium"]
			if (entitlement != null) {
				val currentTime = Calendar.getInstance()
				val currentTimeInMillis = currentTime.timeInMillis
				val nextReminderPrompt = sharedPreferences.getLong("next_reminder_prompt", 0L)

				// The daily reminder gate works like the one in onCreate. The timestamp is
				// advanced before the renew state is checked, so a Canceled or other state also
				// uses up that day's slot.
				if (currentTimeInMillis > nextReminderPrompt) {
					currentTime.add(Calendar.DATE, 1)
					val nextTimeInMillis = currentTime.timeInMillis

					sharedPreferences.edit {
						putLong("next_reminder_prompt", nextTimeInMillis)
					}

					when (entitlement.renewState) {
						QEntitlementRenewState.BillingIssue -> {
							Timber.d("Qonversion -> promptToUpdatePaymentMethod")
							MaterialAlertDialogBuilder(requireContext()).apply {
								setIcon(R.drawable.ic_cancel)
								setTitle(R.string.dialog_title_update_payment_details)
								setMessage(R.string.dialog_message_update_payment_details)
								// Cancel only dismisses the dialog, while the positive button
								// passes index 0 to HomeDialogClickListener.
								setNegativeButton(R.string.label_cancel, DismissDialogListener(6))
								setPositiveButton(
									R.string.label_go_to_store,
									HomeDialogClickListener(this@HomeFragment, 0)
								)
							}.show()
						}
						QEntitlementRenewState.Canceled -> {
							Timber.d("Qonversion -> promptToReSubscribe")
						}

						else -> Unit
					}
				}
			}

			// isPremium is set on every successful check, true only when the entitlement exists
			// and is active.
			MainActivity.isPremium = entitlement?.isActive ?: false
			// The premium flag is saved under the "isDestroyed" key.
			sharedPreferences.edit { putBoolean("isDestroyed", MainActivity.isPremium) }
			Timber.d("Qonversion -> isPremium: ${MainActivity.isPremium}")
		}

		override fun onError(error: QonversionError) {
			error.logQonversionError()
		}
	}

	private val offeringsCallback = object : QonversionOfferingsCallback {
		override fun onSuccess(offerings: QOfferings) {
			Timber.d("Qonversion -> OfferingsCallback on success")
			// Takes the last product of the main offering. If main is null or has no products, the
			// current MainActivity.product is left unchanged.
			offerings.main?.products?.lastOrNull()?.let { MainActivity.product = it }
		}

		override fun onError(error: QonversionError) {
			error.logQonversionError()
		}
	}
}
