/*
 * Pairs an active KPoint count with an active KDollar amount, and either may be null.
 */
package com.valmera.projectsea.membership.kdp.model

import java.math.BigDecimal

data class KPointBalance(
    val activeKPoint: Int?,
    val activeKDollar: BigDecimal?
)
