/*
 * Turns a HomeFeedData record from the API into a parcelable shop card for the home feed, tagged
 * with a shop type and the category key it was loaded under. Both factories use the same field
 * mapping and differ only in the type they set.
 */
package com.valmera.projectsea.home.ui.home.feed.shops.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.model.HomeFeedData
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeShopData(
    val id: Long,
    val logoUrl: String,
    val tag: String,
    val title: String,
    val location: String,
    val destinationId: String?,
    val dataId: String?,
    val keyCategory: String? = null,
    val shopType: HomeShopType
): Parcelable{
    /**
     * Treats two cards as the same item when their ids match, even if the title, logo or other
     * fields differ.
     */
    fun compare(newItem: HomeShopData) : Boolean{
        return newItem != null && this.id == newItem.id
    }

    companion object {
        /**
         * A missing id becomes -1, so compare treats any two id-less records as the same item.
         * Missing text fields become empty strings.
         */
        fun toModelWithRestaurantSmall(homeFeedData: HomeFeedData, keyCategory: String): HomeShopData{
            return HomeShopData(
                id = homeFeedData.id?:-1,
                logoUrl = homeFeedData.logo ?: "",
                tag = homeFeedData.tag ?: "",
                title = homeFeedData.title ?: "",
                location = homeFeedData.location ?: "",
                destinationId = homeFeedData.destinationId,
                dataId = homeFeedData.dataId,
                keyCategory = keyCategory,
                shopType = HomeShopType.RestaurantSmall
            )
        }

        /**
         * Uses the same mapping as the factory above, but marks the card as HomeShopType.Shop.
         */
        fun toModelWithShop(homeFeedData: HomeFeedData, keyCategory: String): HomeShopData{
            return HomeShopData(
                id = homeFeedData.id?:-1,
                logoUrl = homeFeedData.logo ?: "",
                tag = homeFeedData.tag ?: "",
                title = homeFeedData.title ?: "",
                location = homeFeedData.location ?: "",
                destinationId = homeFeedData.destinationId,
                dataId = homeFeedData.dataId,
                keyCategory = keyCategory,
                shopType = HomeShopType.Shop
            )
        }
    }
}
