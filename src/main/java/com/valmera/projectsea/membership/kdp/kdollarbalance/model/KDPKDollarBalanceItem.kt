/*
 * Groups the current point balance with its expiry and top-up lists and exposes display strings
 * that are rebuilt from global data on every read.
 */
package com.valmera.projectsea.membership.kdp.kdollarbalance.model

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString

data class KDPKDollarBalanceItem(
    val currentKPoint: Int,
    val kPointExpiryList: List<KDPKPointExpiryItem>,
    val kPointTopUpList: List<KDPKPointTopUpItem>
) {
    /**
     * If convertToCurrencyString returns null, an empty string is formatted in place of the
     * amount.
     */
    val displayPoint: String get() = String.format(getAppString("v4_kdp_member_kd_breakdown_kdBalance"), currentKPoint.convertToCurrencyString() ?: "")
    val displayConversionRate: String
        get() = String.format(
            getAppString("v4_kdp_member_kd_breakdown_conversion"),
            GlobalOneAppData.oneAppSystemVariable?.one_k_dollar_to_bonus ?: ""
        )

    /**
     * Read from KDPUserManager rather than currentKPoint, so it can disagree with this item's
     * balance.
     */
    val displayKDollarPoint: String
        get() = KDPUserManager.getKDPPointBalance()?.displayUsePoint ?: ""
}
