/*
 * Holds no state or dependencies; the subscription fragment gets it through viewModels().
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.subscription

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubscriptionViewModel @Inject constructor(

) : ViewModel() {

}
