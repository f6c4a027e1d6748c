/*
 * Runs one main-menu entry chosen by the action number. Every branch first dismisses the bottom
 * sheet it was built with, then navigates from the home fragment to the tutorial, settings,
 * purchase or collection screen.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.home

import android.view.View
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import com.google.android.material.bottomsheet.BottomSheetDialog

class MainMenuItemClickListener(private val bottomSheetDialog: BottomSheetDialog, private val fragment: HomeFragment, private val action: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
       when(action){
           0 -> {
               bottomSheetDialog.dismiss()
               fragment.findNavController().navigate(R.id.tutorialFragment)
           }
           1 -> {
               bottomSheetDialog.dismiss()
               fragment.findNavController().navigate(R.id.setting)
           }
           2 -> {
               bottomSheetDialog.dismiss()
               fragment.findNavController().navigate(R.id.purchase)
           }
           else -> {
               // Action 3, and any number not listed, opens collections with -1L as the argument,
               // through navigateIfNotCurrent rather than a plain navigate.
               bottomSheetDialog.dismiss()
               fragment.findNavController().navigateIfNotCurrent(
                   HomeFragmentDirections.actionHomeFragmentToCollectionFragment(-1L)
               )
           }
       }
    }
}
