/*
 * Reads the collection screen's translationID navigation argument from a Bundle into a typed value
 * object.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection

import android.os.Bundle
import androidx.navigation.NavArgs

data class CollectionFragmentArgs(
	public val translationID: Long
) : NavArgs {
	public companion object {
		@JvmStatic
		public fun fromBundle(bundle: Bundle): CollectionFragmentArgs {
			bundle.setClassLoader(CollectionFragmentArgs::class.java.classLoader)
			val __translationID : Long
			if (bundle.containsKey("translationID")) {
				__translationID = bundle.getLong("translationID")
			} else {
				// A missing key gives -1 instead of failing, so an empty Bundle produces
				// translationID -1.
				__translationID = -1
			}
			return CollectionFragmentArgs(__translationID)
		}
	}
}
