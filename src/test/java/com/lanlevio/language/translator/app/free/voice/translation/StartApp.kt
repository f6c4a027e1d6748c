package com.lanlevio.language.translator.app.free.voice.translation

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.navigation.fragment.NavHostFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.texts
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric as Android would (App, then the launcher MainActivity), twice:
 * the first start shows onboarding, the next one Home. Prints each screen's texts and writes a
 * screenshot to target/screens/. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        show("first-start")
        show("next-start")
    }

    private fun show(name: String) {
        val controller = launchApp()
        val activity = controller.get()
        val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
        val screens = host.navController.currentBackStack.value.drop(1)
            .map { activity.resources.getResourceEntryName(it.destination.id) }
        val root = activity.window.decorView
        println("== $name (${screens.joinToString(" > ")}): " + texts(root).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.absolutePath}")
        controller.pause().stop().destroy()
    }
}
