/*
 * Describes points expiring on a date and derives display strings, converting points to K-dollars
 * with the global conversion rate.
 */
package com.valmera.projectsea.membership.kdp.kdollarbalance.model

import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString

data class KDPKPointExpiryItem(
    val points: Int,
    val expiryDate: String,
    val displayDate: String? = null
) {
    val displayKDollarPoint: String
        get() {
            // A missing or non-numeric rate becomes 0, and any rate of 0 or below returns "0", so
            // division by zero never happens.
            val kDollarAndKLUBPoint = GlobalKDPData.kDollarToBonus.toIntOrNull() ?: 0
            if (kDollarAndKLUBPoint > 0) {
                // Integer division truncates: 250 points at a rate of 100 gives 2.
                val kDollar = points / kDollarAndKLUBPoint
                return kDollar.convertToCurrencyString().orEmpty()
            }
            return "0"
        }

    val displayPoints: String
        get() = points.convertToCurrencyString().orEmpty()

    val displayKDollarAndKLUBPoint: String
        get() = String.format(
            getAppString("v4_kdp_member_kd_breakdown_list_kDollars_format"),
            displayKDollarPoint,
            displayPoints
        )
}
