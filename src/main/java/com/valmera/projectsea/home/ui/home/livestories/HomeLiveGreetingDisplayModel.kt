/*
 * Wraps greeting live-story items in a Parcelable holder whose isDisplay reports whether any item
 * exists.
 */
package com.valmera.projectsea.home.ui.home.livestories

import android.os.Parcelable
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeLiveGreetingDisplayModel(val list: List<GreetingLiveStoriesItem>): Parcelable {

	fun isDisplay() = list.isNotEmpty()
}
