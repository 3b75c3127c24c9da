/*
 * Parcelable list entries for the redeem-free-parking adapter, each building its own display text.
 * The hour labels read one shared unit string through getAppString.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toStringOrEmpty
import kotlinx.parcelize.Parcelize

sealed class K11RedeemFreeParkingItem: Parcelable {

    @Parcelize
    data class LabelItem(
        val desc: String,
        val contentDesc: String? = null
    ): K11RedeemFreeParkingItem()

    @Parcelize
    data class UseKDollarItem(
        val kdollar: Int,
        val hours: Int
    ): K11RedeemFreeParkingItem() {
        fun getDisplayHours(): String {
            // The unit text follows the number with no separator, so 3 hours gives "3" followed
            // directly by the unit text.
            return hours.toString().plus(getAppString(STRING_key_hours))
        }

        fun getDisplayKdollar(): String {
            return kdollar.toStringOrEmpty().plus(" ) ")
        }
    }

    @Parcelize
    data class BenefitItem(
        val desc: String,
        val hours: Double,
        val contentDesc: String? = "text_redeemFree_redeemed_member"
    ): K11RedeemFreeParkingItem() {
        fun getDisplayHours(): String {
            // Whole hours are shown without the decimal part
            val displayHours = if (hours % 1 != 0.0) {
                hours.toString()
            } else {
                hours.toInt().toString()
            }
            return displayHours.plus(getAppString(STRING_key_hours))
        }
    }

    private companion object {
        private const val STRING_key_hours = "v5_k11_parkingV2_redemption_home_free_hour_unit_lbl"
    }
}
