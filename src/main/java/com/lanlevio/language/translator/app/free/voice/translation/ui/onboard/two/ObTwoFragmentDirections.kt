/*
 * Non-instantiable holder whose empty companion object declares no navigation actions.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.two

class ObTwoFragmentDirections private constructor() {
    companion object
}
