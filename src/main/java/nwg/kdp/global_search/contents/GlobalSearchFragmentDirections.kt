/*
 * Builds the navigation action to the global search detail screen. The factory wraps keyword and
 * destination, which defaults to -1, in a private NavDirections. Its arguments bundle uses the
 * same keys that GlobalSearchDetailBaseFragmentArgs.fromBundle reads.
 */
package nwg.kdp.global_search.contents

import android.os.Bundle
import androidx.navigation.NavDirections
import nwg.kdp.global_search.R

class GlobalSearchFragmentDirections private constructor() {
	private data class ActionToGlobalSearchDetail(
		val keyword: String,
		val destination: Int
	) : NavDirections {
		override val actionId: Int = R.id.action_to_global_search_detail

		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putString("keyword", this.keyword)
				result.putInt("destination", this.destination)
				return result
			}
	}

	companion object {
		fun actionToGlobalSearchDetail(keyword: String, destination: Int = -1): NavDirections =
				ActionToGlobalSearchDetail(keyword, destination)
	}
}
