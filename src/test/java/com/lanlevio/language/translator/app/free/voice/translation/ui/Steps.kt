package com.lanlevio.language.translator.app.free.voice.translation.ui

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanlevio.language.translator.app.free.voice.translation.App
import com.lanlevio.language.translator.app.free.voice.translation.DaggerApp_HiltComponents_SingletonC
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.database.TranslateDao
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogMainMenuBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentHomeBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentProfileBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentSubscriptionBinding
import com.lanlevio.language.translator.app.free.voice.translation.idle
import com.lanlevio.language.translator.app.free.voice.translation.launchApp
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Starts the app as a returning user (the first start shows onboarding), closes the premium
 * screen Home opens, stores [translations] through the app's own TranslateDao and returns Home. */
fun startAtHome(vararg translations: Translate): MainActivity {
    launchApp().pause().stop().destroy()
    val activity = launchApp().get()
    val dao = component().translateDaoProvider.get() as TranslateDao
    runBlocking { translations.forEach { it.id = dao.insert(it) } }
    binding<FragmentSubscriptionBinding>(activity).plainButton.performClick()
    idle()
    return activity
}

/** The app's first start as a new user goes through it: the three onboarding pages as they come,
 * then Home, leaving the premium screen it opens on the first day. */
fun firstStartToHome(): MainActivity {
    val activity = launchApp().get()
    for (page in 1..3) {
        activity.screen().requireView().findViewById<View>(R.id.button).performClick()
        waitFor { activity.screen().view != null }
    }
    activity.onBackPressedDispatcher.onBackPressed()
    waitFor { activity.screen() is HomeFragment }
    return activity
}

fun component() =
    (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl

/** Home's toolbar button opens the main menu; its fourth row opens the profile screen. */
fun MainActivity.openMainMenu(): DialogMainMenuBinding {
    clickNavigation(binding<FragmentHomeBinding>(this).toolbar)
    return dialogBinding()
}

fun MainActivity.openProfile(): FragmentProfileBinding {
    openMainMenu().mainMenuContainer.fourthItem.performClick()
    idle()
    return binding(this)
}

fun MainActivity.screen(): Fragment =
    (supportFragmentManager.fragments.first() as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

/** The binding of the screen shown, once it is a [B] (waiting up to 20 s). */
inline fun <reified B : ViewDataBinding> binding(activity: MainActivity): B {
    val shown = { activity.screen().view?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } as? B }
    waitFor { shown() != null }
    return shown()!!
}

/** The binding of the latest dialog once it is a [B], waiting up to 20 s. */
inline fun <reified B : ViewDataBinding> dialogBinding(): B {
    waitFor { latestDialog()?.let { bindingIn<B>(it.window!!.decorView) } != null }
    return bindingIn<B>(latestDialog().window!!.decorView)!!
}

inline fun <reified B : ViewDataBinding> bindingIn(root: View): B? =
    tree(root).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? B }

/** Row bindings of the list as laid out now, waiting up to 20 s for [until]. */
inline fun <reified B : ViewDataBinding> rows(list: RecyclerView, crossinline until: (List<B>) -> Boolean = { true }): List<B> {
    var rows = emptyList<B>()
    waitFor {
        rows = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? B }
        until(rows)
    }
    return rows
}

fun tree(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

fun clickNavigation(toolbar: Toolbar) {
    tree(toolbar).first { it is ImageButton }.performClick()
    idle()
}

fun clickPopupItem(id: Int) {
    ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(id, 0)
    idle()
}

fun clickText(root: View, text: String) {
    tree(root).first { it is TextView && it.isShown && it.text.toString() == text }.performClick()
    idle()
}

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

/**
 * Lets the main looper and the app's background work (Room, paging, DataStore, the model store) run
 * until [block] gives a value other than null or false, and returns it; fails after 20 s.
 */
fun <T : Any> waitFor(what: String = "condition", block: () -> T?): T {
    repeat(200) {
        idle()
        block()?.takeIf { it != false }?.let { return it }
        Thread.sleep(100)
    }
    throw AssertionError("timed out waiting for $what")
}

fun MainActivity.navController() = (supportFragmentManager.fragments.first() as NavHostFragment).navController

/** The texts of the shown, non-blank TextViews under [view]. */
fun texts(view: View): List<String> =
    tree(view).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }
