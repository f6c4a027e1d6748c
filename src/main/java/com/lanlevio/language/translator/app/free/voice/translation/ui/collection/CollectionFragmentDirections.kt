/*
 * Builds the navigation action from the collection screen to the view screen, carrying a
 * collection ID. Callers can get it only through the companion factory, because the outer
 * constructor and the action class are private.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevio.language.translator.app.free.voice.translation.R

public class CollectionFragmentDirections private constructor() {
	private data class ActionCollectionFragmentToViewFragment(
		public val collectionID: Long
	) : NavDirections {
		public override val actionId: Int = R.id.action_collectionFragment_to_viewFragment

		public override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putLong("collectionID", this.collectionID)
				return result
			}
	}

	public companion object {
		public fun actionCollectionFragmentToViewFragment(collectionID: Long): NavDirections =
				ActionCollectionFragmentToViewFragment(collectionID)
	}
}
