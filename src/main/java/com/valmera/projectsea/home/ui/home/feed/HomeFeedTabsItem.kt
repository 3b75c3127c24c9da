/*
 * Parcelable tab entries for the home feed, each carrying a position index: Skeleton marks a
 * placeholder tab, and Tab marks a real one with its title, mall code, key and accessibility
 * descriptions.
 */
package com.valmera.projectsea.home.ui.home.feed

import android.os.Parcelable
import com.valmera.projectsea.base.model.MallCode
import kotlinx.parcelize.Parcelize

sealed class HomeFeedTabsItem : Parcelable {
    @Parcelize
    class Skeleton(
        val position: Int,
    ) : HomeFeedTabsItem()

    @Parcelize
    class Tab(
        val position: Int = 0,
        val title: String,
        val mallCode:MallCode,
        val key: String,
        val contentDescriptionTab: String = "",
        val contentDescriptionContent: String = "",
    ) : HomeFeedTabsItem() {
        /** The form the AL home use case builds tabs in. */
        companion object {
            operator fun invoke(index: Int, title: String, mallCode: MallCode, analyticTag: String, registrationArea: String, alTabCode: String) =
                Tab(index, title, mallCode, analyticTag, registrationArea, alTabCode)
        }
    }
}
