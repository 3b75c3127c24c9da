/*
 * Holds one free-parking offer rule read by Gson: a rule name, an optional count of normal hours
 * and its accepted receipts. It turns the hours into display text for either the landing or the
 * confirmation screen, choosing a singular or plural unit string by count and screen type.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingRedeemFreeParkingOfferRule(
    @SerializedName("nameRule") val nameRule: String,
    @SerializedName("nameNormalHour") val nameNormalHour: Int?,
    @SerializedName("receipt") val receipt: List<OneParkingRedeemFreeParkingOfferRuleReceipt>,
) : Parcelable {
    fun textRuleName(): String {
        return nameRule
    }

    fun textNormalHourName(type: OneParkingRedeemFreeParkingOfferRuleEntryType): String {
        if (nameNormalHour != null) {
            // Only exactly 1 takes the singular unit; 0, negative counts and counts of 2 or more
            // all take the plural, so 3 gives "3 " followed by the plural unit text.
            val name = if (nameNormalHour == 1) {
                when (type) {
                    OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingLanding -> getAppString("v5_k11_parkingV3_redeemFreeParking_hour_unit")
                    OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingConfirmation -> getAppString("v5_k11_parkingV3_redeemFreeParking_confirmation_hour_unit")
                }
            } else {
                when (type) {
                    OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingLanding -> getAppString("v5_k11_parkingV3_redeemFreeParking_hours_unit")
                    OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingConfirmation -> getAppString("v5_k11_parkingV3_redeemFreeParking_confirmation_hours_unit")
                }
            }

            return "$nameNormalHour $name"
        }

        // A null hour count gives an empty string rather than a unit with no number.
        return ""
    }
}
