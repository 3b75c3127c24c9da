/*
 * Models the rows of a home-feed product list as a parcelable sealed hierarchy. Item holds one
 * product mapped from HomeFeedData, and GoToShop is a single titled entry. Item also derives the
 * price strings shown on screen, and compare checks whether an old and a new item are the same
 * row.
 */
package com.valmera.projectsea.home.ui.home.feed.product

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.model.HomeFeedData
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

sealed class ProductItem : Parcelable {

    /**
     * Default compare is true.
     *      Item overrides it and matches on its id.
     **/
    open fun compare(newItem: ProductItem): Boolean = true

    @Parcelize
    data class Item(
        val id: Long,
        val imageUrl: String,
        val tag: String,
        val title: String,
        val originalPrice: Float?,
        val discountedPrice: Float?,
        val destinationId: String?,
        val dataId: String?,
        val apiMallCode: String? = null,
        val keyCategory: String? = null
    ) : ProductItem() {
        /**
         * Returns false when newItem is a GoToShop, so an Item never matches one, while GoToShop
         * keeps the default and matches anything.
         */
        override fun compare(newItem: ProductItem): Boolean = (newItem as? Item)?.let { id == it.id } ?: false
        /**
         * Uses discountedPrice when present and falls back to originalPrice, formatted with two
         * decimals into the app's price string; for example, discountedPrice null and
         * originalPrice 12.5 fills the template with 12.50.
         */
        val displayDiscountedPrice
            get() = when {
                discountedPrice == null && originalPrice == null -> null
                else -> String.format(getAppString("v4_k11_home_feed_content_product_lbl_price"), "%.2f".format(discountedPrice ?: originalPrice))
            }

        val displayOriginalPrice
            get() = when {
                // Null whenever discountedPrice or originalPrice is null, so the original price is
                // only shown next to a discounted one.
                discountedPrice == null || originalPrice == null -> null
                else -> String.format(getAppString("v4_k11_home_feed_content_product_lbl_price"), "%.2f".format(originalPrice))
            }

        companion object {
            /**
             * A missing id becomes -1 and a missing banner, tag or title becomes an empty string,
             * so items built from incomplete data can share id -1 and then compare as the same
             * item.
             */
            fun toModel(homeFeedData: HomeFeedData, keyCategory: String): Item = Item(
                id = homeFeedData.id ?: -1L,
                imageUrl = homeFeedData.banner ?: "",
                tag = homeFeedData.tag ?: "",
                title = homeFeedData.title ?: "",
                originalPrice = homeFeedData.originalPrice,
                discountedPrice = homeFeedData.discountedPrice,
                destinationId = homeFeedData.destinationId,
                dataId = homeFeedData.dataId,
                apiMallCode = homeFeedData.mallCode,
                keyCategory = keyCategory
            )
        }
    }

    @Parcelize
    data class GoToShop(
        val keyTitle: String
    ) : ProductItem()
}
