/*
 * Parcelable row data for a purchased property. displayPrice puts the price, as currency text,
 * into the app's price format string.
 */
package com.valmera.projectsea.base.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseItem(
    val propertyImg: String?,
    val propertyName: String?,
    val address: String?,
    val price: Int?,
    val propertyCode: String?,
    val serialNo: Int?
) : Parcelable {
    /**
     * A null price passes a null argument to format.
     */
    val displayPrice: String
        get() = getAppString("v4_al_buyer_purchase_home_item_price_format").format(
            price?.convertToCurrencyString()
        )
}
