/*
 * Parcelable wrapper that carries a list of spending offers inside a Bundle, plus a lookup of the
 * localized page title.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_offer_list.model

import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
internal data class OneParkingExtraFreeParkingSpendingOfferBundle(
    val spendingOfferList: List<OneParkingFreeParkSpendingOfferItem>
) : Parcelable {

    /**
     * Looked up on each call rather than stored, so the title is not part of the parcelled data.
     */
    fun spendingOfferPageTitle() = getAppString("v5_k11_parkingV3_redeemFreeParking_betterOffer_popup_title")
}
