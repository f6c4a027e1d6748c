/*
 * First onboarding screen: on a first launch it starts seeding languages through the view model,
 * clears the stored first-time flag and stays; later launches navigate straight on via action_now.
 * A saved-state boolean marks this instance as the first-launch one, so recreating it does not
 * navigate away.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.one

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentObOneBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.ViewClickRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ObOneFragment : Hilt_ObOneFragment<FragmentObOneBinding>() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val vm: ObViewModel by viewModels()

    /**
     * Set true only by the first-launch branch or a restored state; while true, navigateAway never
     * navigates.
     */
    private var shownAsFirstLaunch = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("shown_as_first_launch", shownAsFirstLaunch)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before navigateAway runs; without it a rotation on the first launch would find
        // the flag already cleared and leave the screen.
        if (savedInstanceState?.getBoolean("shown_as_first_launch") == true) shownAsFirstLaunch = true

        // Set up edge-to-edge display
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        navigateAway()

        // On the first launch the button leads on to the second onboarding page.
        binding.button.setOnClickListener(ViewClickRouter(this, 8))

    }

    private fun navigateAway() {
        val sharedPreferences = sharedPreferences
        // A missing key reads as true, so a fresh install takes the first-launch branch.
        val isFirstTime = sharedPreferences.getBoolean("is_this_first_time", true)
        Timber.d("isFirstTime: $isFirstTime")
        // Only the very first launch stays on this screen
        if (isFirstTime) {
            vm.insertLanguages()
            shownAsFirstLaunch = true
            val editor = sharedPreferences.edit()
            editor.putBoolean("is_this_first_time", false)
            // The flag is cleared once the insert is launched, not when it completes.
            editor.apply()
        } else if (!shownAsFirstLaunch) {
            findNavController().navigate(R.id.action_now)
        }
    }
}
