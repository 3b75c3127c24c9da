/*
 * Models the entries of a restaurant list in the home feed: a restaurant card built from feed
 * data, or a "see more" entry. Both can be passed in a Parcel. compare decides whether two entries
 * are the same item, separately from data-class equality of their contents.
 */
package com.valmera.projectsea.home.ui.home.feed.restaurant.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.model.HomeFeedData
import com.valmera.projectsea.base.model.RestaurantState
import kotlinx.parcelize.Parcelize

sealed class RestaurantData : Parcelable {

    /**
     * Returns true for any pair, and SeeMore inherits this, so a SeeMore matches any other entry.
     */
    open fun compare(newItem: RestaurantData): Boolean = true

    @Parcelize
    data class Content(
        val id: Long,
        val bannerUrl: String,
        val tag: String,
        val title: String,
        val location: String,
        val showKDollars: Boolean,
        val state: RestaurantState,
        val destinationId: String?,
        val dataId: String?,
        val keyCategory: String?
    ) : RestaurantData() {
        override fun compare(newItem: RestaurantData): Boolean {
            // Only the id matters. Two items built from data without an id both get -1 and so
            // count as the same item.
            return newItem is Content && id == newItem.id
        }

        companion object {
            fun toModel(homeFeedData: HomeFeedData, keyCategory: String): Content {
                // A null id becomes -1, null text becomes empty, and a null KDollar flag becomes
                // false. destinationId and dataId stay nullable.
                return Content(
                    id = homeFeedData.id ?: -1L,
                    bannerUrl = homeFeedData.banner ?: "",
                    tag = homeFeedData.tag ?: "",
                    title = homeFeedData.title ?: "",
                    location = homeFeedData.location ?: "",
                    showKDollars = homeFeedData.supportKDollar ?: false,
                    state = RestaurantState.getState(homeFeedData.reservationAvaillable, homeFeedData.queuingAvailable),
                    destinationId = homeFeedData.destinationId,
                    dataId = homeFeedData.dataId,
                    keyCategory = keyCategory
                )
            }
        }
    }

    @Parcelize
    data class SeeMore(
        val displayText: String
    ) : RestaurantData()
}
