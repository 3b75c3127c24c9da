/*
 * Holds one point top-up record and derives display text from it: the formatted points, the points
 * converted to K Dollars, and both of these combined.
 */
package com.valmera.projectsea.membership.kdp.kdollarbalance.model

import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString

data class KDPKPointTopUpItem(val points: Int, val expiryDate: String, val displayDate: String? = null) {
    val formattedPoints: String
        get() {
            return points.convertToCurrencyString() ?: ""
        }
    val displayKDollarPoint: String
        get() {
            val kDollarToBonusToIntValue = GlobalKDPData.kDollarToBonus.toIntOrNull() ?: 0
            // A ratio that cannot be parsed or is not positive shows "0", which avoids dividing by
            // zero. Otherwise integer division truncates, so 250 points at a ratio of 100 shows 2.
            return if (kDollarToBonusToIntValue > 0) {
                val number = (points / kDollarToBonusToIntValue)
                number.convertToCurrencyString() ?: ""
            } else {
                "0"
            }
        }
    val displayKDollarAndKLUBPoint: String
        get() = String.format(getAppString("v4_kdp_member_kd_breakdown_list_kDollars_format"), displayKDollarPoint, formattedPoints)
}
