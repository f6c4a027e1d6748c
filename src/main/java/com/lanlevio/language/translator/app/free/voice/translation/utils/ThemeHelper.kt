/*
 * Restores the saved theme name on construction and maps a theme name to an AppCompat night mode,
 * saving any change. The companion field appTheme holds the current name, and construction assigns
 * it before applyTheme compares against it.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.content.SharedPreferences
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

class ThemeHelper(sharedPref: SharedPreferences) {
    private val preferences: SharedPreferences = sharedPref

    init {
        // A missing preference falls back to "default".
        val theme = preferences.getString("translatorTheme", null) ?: "default"
        // Setting appTheme first makes the init call see no change, so the stored preference is
        // not rewritten.
        appTheme = theme
        applyTheme(theme)
    }

    // Stores the theme if it changed and applies the matching night mode.
    fun applyTheme(theme: String) {
        if (appTheme != theme) {
            appTheme = theme
            with(preferences.edit()) {
                putString("translatorTheme", theme)
                apply()
            }
        }
        val nightModeSetting = when (theme) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> {
                // Any name other than "light" or "dark" follows the system on Android Q and later,
                // and uses auto-battery mode on earlier versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                else {
                    AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                }
            }
        }
        AppCompatDelegate.setDefaultNightMode(nightModeSetting)
    }

    companion object {
        /**
         * Reading this before any ThemeHelper is constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appTheme: String

    }
}
