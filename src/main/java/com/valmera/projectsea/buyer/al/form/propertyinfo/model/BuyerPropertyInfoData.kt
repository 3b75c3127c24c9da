/*
 * Parcelable buyer property record whose computed properties turn its raw fields into display
 * strings, recomputed on every read.
 */
package com.valmera.projectsea.buyer.al.form.propertyinfo.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerPropertyInfoData(
        val purchasePrice: Int?,
        val address: String,
        val building: String,
        val hasCarpark: Boolean,
        val phase: String?,
        val floor: String?,
        val detail: String?
): Parcelable {
    /**
     * Joins with a comma and no space; address "A" and building "B" give "A,B".
     */
    val displayAddress: String get() = "$address,$building"
    /**
     * The carpark flag picks one of two localized strings, looked up through getAppString.
     */
    val displayHasCarpark: String get() = if(hasCarpark) "v4_al_buyer_mortgage_apply_propInfo_carpark_lot_opt_yes".getAppString()
        else "v4_al_buyer_mortgage_apply_propInfo_carpark_lot_opt_no".getAppString()
    /**
     * Currency formatting runs only when purchasePrice is non-null, through the safe call.
     */
    val displayPurchasePrice: String get() = purchasePrice?.convertToCurrencyString().toString()
}
