/*
 * Empty ViewModel with no state, which SettingsFragment creates through viewModels().
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.setting

import androidx.lifecycle.ViewModel

class SettingsViewModel() : ViewModel() {}
