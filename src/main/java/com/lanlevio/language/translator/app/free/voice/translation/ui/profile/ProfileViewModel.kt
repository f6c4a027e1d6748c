/*
 * Hilt view model for the profile screen, with no dependencies and no state.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.profile

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
): ViewModel()
