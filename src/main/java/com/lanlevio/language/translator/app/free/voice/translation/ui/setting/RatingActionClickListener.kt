package com.lanlevio.language.translator.app.free.voice.translation.ui.setting

/**
 * The rating dialog's action button listener is DialogClickListener's rating mode:
 * RatingActionClickListener(binding, dialog, customDialogs).
 */
typealias RatingActionClickListener = DialogClickListener
