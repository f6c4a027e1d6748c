/*
 * Routes a tap on the help screen to a destination picked by the integer given at construction.
 * The default index navigates back, and each higher index opens the list screen for list 0, 1 or
 * 2. HelpFragment builds one listener per clickable view.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.help

import android.view.View
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent

class HelpClickListener(
    private val helpFragment: HelpFragment,
    private val navigationChoice: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val navController = helpFragment.findNavController()
        when (navigationChoice) {
            HelpFragment.DEFAULT_INDEX ->
                navController.navigateUp()

            HelpFragment.DEFAULT_INDEX + 1 ->
                navController.navigateIfNotCurrent(
                    HelpFragmentDirections.actionHelpFragmentToListFragment(0)
                )

            // Any choice above DEFAULT_INDEX + 2 falls to the else branch and opens list 2,
            // including the + 3 that the footer passes.
            HelpFragment.DEFAULT_INDEX + 2 ->
                navController.navigateIfNotCurrent(
                    HelpFragmentDirections.actionHelpFragmentToListFragment(1)
                )

            else ->
                navController.navigateIfNotCurrent(
                    HelpFragmentDirections.actionHelpFragmentToListFragment(2)
                )
        }
    }
}
