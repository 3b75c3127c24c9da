/*
 * Wraps a store product for a list item and turns its nullable fields into display values, with
 * empty strings standing in for missing text. Every getter recomputes its value from the product
 * on each read, and name and price are filled into format strings fetched through ResUtil. Only
 * the constructor values are stored, so they are what @Parcelize writes to the parcel.
 */
package com.valmera.projectsea.core.store

import android.os.Parcelable
import com.valmera.projectsea.common.content.StoreProductState
import com.valmera.projectsea.common.model.StoreProduct
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.common.util.ResUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreProductItemViewModel(
    val product: StoreProduct,
    val destinationId: String? = null,
    val dataId: Int? = null
) : Parcelable {
    val brand: String
        get() = product.brand ?: ""

    // dataId only refers to a campaign when the destination is the campaign detail page
    val campaignId: Int?
        get() {
            return if (destinationId == "ESHOP-CAMPAIGN-DETAIL") dataId else null
        }

    val id: Int
        get() = product.id

    val imageUrl: String
        get() = product.imageUrl ?: ""

    val name: String
        get() {
            // Both brand and name non-blank fill the two-slot format with brand first; otherwise
            // the non-blank one is used alone, e.g. brand "Acme" with a blank name gives "Acme",
            // and neither gives "".
            return if (product.brand.isNullOrBlank().not() && product.name.isNullOrBlank().not()) {
                String.format(
                    ResUtil.getString("v3_k11_store_common_product_item_lbl_name"),
                    product.brand,
                    product.name
                )
            } else if (product.brand.isNullOrBlank().not()) {
                product.brand ?: ""
            } else if (product.name.isNullOrBlank().not()) {
                product.name ?: ""
            } else {
                ""
            }
        }

    val price: String
        get() {
            // A null currentPrice still passes through the format, so any fixed text in the price
            // format is shown with an empty amount.
            return String.format(
                ResUtil.getString("v3_k11_store_common_product_item_lbl_price"),
                product.currentPrice?.convertToCurrencyString(2, true) ?: ""
            )
        }

    val shopName: String
        get() = product.shop?.name ?: ""

    /**
     * No tag gives null, while a tag without a name gives "", so callers can tell the two apart.
     */
    val tag: String?
        get() = product.tag?.let { it.name ?: "" }

    val tagColor: String?
        get() = product.tag?.color

    /**
     * Any state other than OUT_OF_STOCK, null included, reads as in stock.
     */
    val isOutOfStock: Boolean
        get() = product.storeProductState == StoreProductState.OUT_OF_STOCK
}
