/*
 * Declares an empty ViewModel for the About screen, holding no state.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.about

import androidx.lifecycle.ViewModel

class AboutViewModel: ViewModel()
