/*
 * Carries the free parking offer state that Gson reads from the server. Each field defaults to
 * null when its key is missing. The class is Parcelable, so it can travel in a Bundle or Intent.
 * isPassedValidation decides whether the payload is usable.
 */
package com.valmera.projectsea.api.api.k11.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.OneParkingEligibleCoupon
import com.valmera.projectsea.api.api.k11.model.OneParkingEnjoyingOffer
import com.valmera.projectsea.api.api.k11.model.OneParkingOffersOption
import com.valmera.projectsea.api.api.k11.model.OneParkingParkingRecord
import com.valmera.projectsea.api.api.k11.model.OneParkingReminder
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

import kotlinx.parcelize.Parcelize

@Parcelize
class K11OneParkingFreeParkingOfferResponse(
    @SerializedName("has_receipt_uploaded") val hasReceiptUploaded: Boolean? = null,
    @SerializedName("enjoying_offer") val enjoyingOffer: OneParkingEnjoyingOffer? = null,
    @SerializedName("eligible_coupons") val eligibleCoupons: List<OneParkingEligibleCoupon>? = null,
    @SerializedName("parking_record") val parkingRecord: OneParkingParkingRecord? = null,
    @SerializedName("better_offers") val betterOffers: List<OneParkingOffersOption?>? = null,
    @SerializedName("possible_offers") val possibleOffers: List<OneParkingOffersOption?>? = null,
    @SerializedName("reminder") val reminder: OneParkingReminder? = null,
) : BaseOneAppResponse(), Parcelable {
    /**
     * True only when the base response reports success, a parking record exists, and any enjoying
     * offer present has an id. For example, success with a record and no offer passes, but an
     * offer whose id is null fails. Comparing with true means a null success flag also fails.
     */
    fun isPassedValidation(): Boolean {
        return isSuccess() == true && parkingRecord != null && (enjoyingOffer == null || enjoyingOffer.id != null)
    }
}
