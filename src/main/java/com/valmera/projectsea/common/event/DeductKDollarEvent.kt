/*
 * Immutable event carrying an integer amount to deduct, in K Dollar.
 */
package com.valmera.projectsea.common.event

data class DeductKDollarEvent(
    val amount: Int
)
