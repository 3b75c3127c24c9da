/*
 * Formats a shop's ticket count into a label for the landing or confirmation screen, each with its
 * own string resource that takes the shop name and then the count.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingRedeemFreeParkingOfferRuleTicket(
    @SerializedName("shopName") val shopName: String,
    @SerializedName("ticketCount") val ticketCount: Int
) : Parcelable {
    fun textRuleTicket(type: OneParkingRedeemFreeParkingOfferRuleEntryType): String {
        // Any exception while looking up or formatting the string returns an empty label.
        return try {
            when (type) {
                OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingLanding -> {
                    val string =
                        getAppString("v5_k11_parkingV3_redeemFreeParking_receiptsAreTickets_lbl")

                    // Arguments go in as shop name, then ticket count, so the resource's
                    // placeholders must take them in that order.
                    String.format(string, shopName, ticketCount)
                }
                OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingConfirmation -> {
                    val string =
                        getAppString("v5_k11_parkingV3_redeemFreeParking_confirmation_receiptsAreTickets_lbl")

                    String.format(string, shopName, ticketCount)
                }
            }
        } catch (exception: Exception) {
            ""
        }
    }
}
