/*
 * Parcelable Visa card for KdpInstantEarnCard; unlike the Octopus card, displayNumber is passed in
 * and stored as a field.
 */
package com.valmera.projectsea.kdpinstantearn.base

import kotlinx.parcelize.Parcelize

@Parcelize
data class KdpInstantEarnCardVisa(
    override val id: Int,
    override val cardIinUrl: String,
    override val cardName: String,
    override val cardIinName: String,
    override val displayNumber: String,
    override val createdAt: Long,
) : KdpInstantEarnCard() {

    override fun toAnalyticsValue(): String = "visa"
}
