/*
 * Routes a view click to one action chosen by an integer fixed at construction, casting the stored
 * target to the type that case expects. Kind 0 runs a stored lambda. Kinds 1 to 9 act on specific
 * fragments: most navigate up, one calls a fragment method, and two navigate to onboarding
 * destinations. Any other kind treats the target as a MaterialDatePicker and switches its input
 * mode through reflection. A mismatch between kind and target type is not caught when the router
 * is built and only throws ClassCastException when the view is clicked.
 */
package com.lanlevio.language.translator.app.free.voice.translation.extension

import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.ui.about.AboutFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view.ViewFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.conversation.ConversationFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.favourite.FavouriteFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.help.list.ListFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.history.HistoryFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.one.ObOneFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.two.ObTwoFragment
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.internal.CheckableImageButton

// Shared click listener; kind selects what happens to the target
class ViewClickRouter(val target: Any, val kind: Int):
    View.OnClickListener {
    override fun onClick(view: View) {
        // The branches are keyed by raw integers that callers must match; for example
        // AboutFragment passes 1, so its toolbar navigation click reaches the AboutFragment cast
        // and calls navigateUp.
        when (kind) {
            0 -> {
                // Generic parameter types are erased, so this cast only checks that the target is
                // a one-argument function; a function expecting another parameter type fails only
                // when it is invoked.
                val function = target as (View) -> Unit // Cast target to function type
                function(view) // Invoke the function with the view
            }
            1 -> {
                (target as AboutFragment).findNavController().navigateUp()
            }
            2 -> {
                (target as ViewFragment).findNavController().navigateUp()
            }
            3 -> {
                (target as ConversationFragment).showInterstitialAndExit()
            }
            4 -> {
                (target as FavouriteFragment).findNavController().navigateUp()
            }
            5 -> {
                (target as ListFragment).findNavController().navigateUp()
            }
            6 -> {
                (target as HistoryFragment).findNavController().navigateUp()
            }
            7 -> {
                (target as LanguageFragment).findNavController().navigateUp()
            }
            8 -> {
                val fragment = target as ObOneFragment
                // findNavController needs the fragment to be attached, so without this check a
                // click arriving after the fragment is detached would throw instead of being
                // ignored.
                if (fragment.isAdded) {
                    fragment.findNavController().navigate(R.id.nav_ob_one)
                }
            }
            9 -> {
                val fragment = target as ObTwoFragment
                if (fragment.isAdded) {
                    fragment.findNavController().navigate(R.id.nav_ob_two)
                }
            }
            else -> {
                // Every kind outside 0 to 9, negatives included, lands here, so the target must be
                // a MaterialDatePicker or this cast throws.
                val picker = target as MaterialDatePicker<*>
                // The picker's members used here are private in the library, so they are reached
                // by reflection under their real names.
                val pickerClass = MaterialDatePicker::class.java
                // Both helpers look up members declared on MaterialDatePicker itself and make them
                // accessible; if the library renames one, the lookup throws NoSuchFieldException
                // or NoSuchMethodException at click time.
                fun field(name: String) = pickerClass.getDeclaredField(name).apply { isAccessible = true }
                fun method(name: String, vararg types: Class<*>) =
                    pickerClass.getDeclaredMethod(name, *types).apply { isAccessible = true }
                // The button is read once so that the same instance is toggled and then passed to
                // the description update below.
                val toggleButton = field("headerToggleButton").get(picker) as CheckableImageButton
                (field("confirmButton").get(picker) as Button).setEnabled(
                    (method("getDateSelector").invoke(picker) as DateSelector<*>).isSelectionComplete
                )
                // Order matters: the button is toggled, the inputMode field is rewritten, the
                // description is updated, and only then is the picker fragment restarted.
                toggleButton.toggle()
                // flips between the two input modes
                field("inputMode").setInt(picker, if (picker.inputMode == 1) 0 else 1)
                // updateToggleContentDescription receives the button after toggle(), so it sees
                // the toggled state.
                method("updateToggleContentDescription", CheckableImageButton::class.java)
                    .invoke(picker, toggleButton)
                // Runs last, after inputMode has been rewritten, so whatever it rebuilds sees the
                // new mode value.
                method("startPickerFragment").invoke(picker)
            }
        }
    }
}
