/*
 * Holds the display data for one liked shop product in the favourite list and builds its shown
 * name from brand and title.
 */
package com.valmera.projectsea.core.favourite

import com.valmera.projectsea.common.content.StoreProductState
import com.valmera.projectsea.common.model.FavouriteItemProductShop
import com.valmera.projectsea.common.model.FavouriteItemProductTag
import com.valmera.projectsea.common.util.ResUtil

data class FavouriteListItemProductViewModel(
        override val modelId: Int,
        override val modelClassName: String,
        override val destinationId: String,
        override val dataId: String,
        val image: String,
        val productTag: FavouriteItemProductTag?,
        val brand: String,
        val shop: FavouriteItemProductShop?,
        val state: StoreProductState?,
        val price: String,
        val title: String,
        val favouriteAt: String
) : FavouriteListItemViewModel() {

    val name: String
        get() {
            // Joins brand and title through a localised format string only when both are
            // non-blank. Otherwise it falls back to whichever one is non-blank: brand "Acme" with
            // a blank title gives "Acme", and both blank give "".
            return if (brand.isNotBlank() && title.isNotBlank()) {
                String.format(ResUtil.getString("v3_k11_store_common_product_item_lbl_name"), brand, title)
            } else if (brand.isNotBlank()) {
                brand
            } else if (title.isNotBlank()) {
                title
            } else {
                ""
            }
        }
}
