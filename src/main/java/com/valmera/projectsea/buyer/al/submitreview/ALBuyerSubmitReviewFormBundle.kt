/*
 * Carries the buyer's submit-review form data as a Parcelable and derives the strings the form
 * shows. Car park text comes from the first car park only, and each value falls back to empty text
 * when the data is missing.
 */
package com.valmera.projectsea.buyer.al.submitreview

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.model.BuyerProperty
import com.valmera.projectsea.api.api.al.response.DocumentRequiredItem
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerSubmitReviewFormBundle(
    val serialNo: Int,
    val propertyCode: String,
    val purchasePrice: Int,
    val buyerProperty: BuyerProperty?,
    val planList: List<MortgageProviderItem>,
    val documentRequiredList: List<DocumentRequiredItem>? = null
) : Parcelable {
    /**
     * Because this is declared in the class body, Parcelize does not write it, so after
     * unparceling it is recomputed from buyerProperty and any value set earlier is lost.
     */
    var carParkSize: Int = buyerProperty?.carpark?.size ?: 0
    val displayCarParkDetail
        get() = buyerProperty?.carpark?.firstOrNull()?.detail ?: ""
    val displayCarParkFloor
        get() = buyerProperty?.carpark?.firstOrNull()?.floor ?: ""
    val displayCarParkPhase
        get() = buyerProperty?.carpark?.firstOrNull()?.phase ?: ""

    val displayPropertyCarParkLot
        get() = if (carParkSize > 0) {
            getAppString("v4_al_buyer_mortgage_apply_propInfo_carpark_lot_opt_yes")
        } else {
            getAppString("v4_al_buyer_mortgage_apply_propInfo_carpark_lot_opt_no")
        }

    /**
     * The separator is always kept, so address "A" with no building gives "A, ".
     */
    val displayPropertyInfoAddress
        get() = (buyerProperty?.address ?: "") + ", " + (buyerProperty?.building ?: "")

    val displayPurchasePrice
        get() = purchasePrice.convertToCurrencyString() ?: ""
}
