/*
 * Parcelable Octopus card for KdpInstantEarnCard, carrying a number, an optional check digit and
 * an is11SkiesOctopus flag; displayNumber is computed lazily from the first two.
 */
package com.valmera.projectsea.kdpinstantearn.base

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class KdpInstantEarnCardOctopus(
    override val id: Int,
    override val cardIinUrl: String,
    override val cardName: String,
    override val cardIinName: String,
    val is11SkiesOctopus: Boolean,
    val number: String,
    val checkDigit: String?,
    override val createdAt: Long,
) : KdpInstantEarnCard() {

    // Derived from number and checkDigit, so it is not written to the parcel
    @IgnoredOnParcel
    override val displayNumber: String by lazy {
        // For number "12345678" and checkDigit "3" this yields "12345678(3)"; a null checkDigit
        // shows the number alone.
        if (checkDigit == null)
            number
        else
            "$number($checkDigit)"
    }

    override fun toAnalyticsValue(): String = "Octopus"
}
