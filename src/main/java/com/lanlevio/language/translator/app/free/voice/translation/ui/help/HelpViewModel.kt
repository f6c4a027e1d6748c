/*
 * An empty ViewModel that holds no state for the help screen.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.help

import androidx.lifecycle.ViewModel

class HelpViewModel : ViewModel()
