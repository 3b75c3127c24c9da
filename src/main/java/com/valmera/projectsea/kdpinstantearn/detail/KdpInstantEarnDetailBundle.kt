/*
 * Carries a card and an optional offer together as one Parcelable value, so both can travel
 * through an Android Bundle or Intent.
 */
package com.valmera.projectsea.kdpinstantearn.detail

import android.os.Parcelable
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.model.CardOffer
import kotlinx.parcelize.Parcelize

@Parcelize
data class KdpInstantEarnDetailBundle(
    val card: KdpInstantEarnCard,
    val offer: CardOffer?
) : Parcelable
