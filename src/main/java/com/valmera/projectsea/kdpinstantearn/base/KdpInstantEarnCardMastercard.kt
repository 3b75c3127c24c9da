/*
 * Mastercard variant of KdpInstantEarnCard, filled by toModelList from the response's
 * masterCardList, which reports "mastercard" as its fixed analytics value.
 */
package com.valmera.projectsea.kdpinstantearn.base

import kotlinx.parcelize.Parcelize

@Parcelize
data class KdpInstantEarnCardMastercard(
    override val id: Int,
    override val cardIinUrl: String,
    override val cardName: String,
    override val cardIinName: String,
    override val displayNumber: String,
    override val createdAt: Long,
) : KdpInstantEarnCard() {
    override fun toAnalyticsValue(): String = "mastercard"
}
