/*
 * Describes one receipt a rule accepts, by shop, ticket flag and net amount, and formats it as
 * shop-name-then-amount text, using a different amount string for the landing and confirmation
 * screens.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingRedeemFreeParkingOfferRuleReceipt(
    @SerializedName("shopId") val shopId: Int?,
    @SerializedName("shopName") val shopName: String,
    @SerializedName("isTicket") val isTicket: Boolean?,
    @SerializedName("netAmount") val netAmount: Float?,
) : Parcelable {
    fun textRuleReceipt(type: OneParkingRedeemFreeParkingOfferRuleEntryType): String {
        // Any exception from the string lookup or formatting, such as a format string that does
        // not fit its argument, leaves the amount empty instead of failing.
        val ruleTicket = try {
            when (type) {
                OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingLanding -> {
                    val string = getAppString("v5_k11_parkingV3_redeemFreeParking_amount_unit")

                    // A null netAmount skips formatting and leaves the amount empty.
                    netAmount?.let { String.format(string, it.convertToCurrencyString(2)) } ?: ""
                }
                OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingConfirmation -> {
                    val string = getAppString("v5_k11_parkingV3_redeemFreeParking_confirmation_amount_unit")

                    // Unlike the landing branch, this passes no digit count to
                    // convertToCurrencyString.
                    netAmount?.let { String.format(string, it.convertToCurrencyString()) } ?: ""
                }
            }
        } catch (exception: Exception) {
            ""
        }

        // The shop name and comma stay even when the amount is empty, so a null netAmount gives
        // the shop name followed by ", ".
        return "$shopName, $ruleTicket"
    }
}
