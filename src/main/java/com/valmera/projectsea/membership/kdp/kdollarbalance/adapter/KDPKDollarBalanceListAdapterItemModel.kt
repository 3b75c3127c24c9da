/*
 * One list row; the defaults format the breakdown string with "0" for both amounts, so a row built
 * with only viewType shows zeros.
 */
package com.valmera.projectsea.membership.kdp.kdollarbalance.adapter

import com.valmera.projectsea.base.utils.getAppString

data class KDPKDollarBalanceListAdapterItemModel(
    val viewType: Int,
    val kDollarAndKLUBPoint: String = String.format(getAppString("v4_kdp_member_kd_breakdown_list_kDollars_format"), "0", "0"),
    val kDollarPoint: String = "0",
    val displayDate: String = "",
    val isTopUpShowUseBefore: Boolean = false
)
