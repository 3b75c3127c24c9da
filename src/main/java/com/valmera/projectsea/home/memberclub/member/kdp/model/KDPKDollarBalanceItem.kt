/*
 * Pairs a nullable current K point count with its list of expiry entries.
 */
package com.valmera.projectsea.home.memberclub.member.kdp.model

import com.valmera.projectsea.base.content.user.kdp.KPointExpiry

data class KDPKDollarBalanceItem(
    val currentKPoint: Int?,
    val kPointExpiryList: List<KPointExpiry>
)
