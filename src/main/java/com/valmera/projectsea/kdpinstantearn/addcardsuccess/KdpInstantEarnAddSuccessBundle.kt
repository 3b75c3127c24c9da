/*
 * Carries the added card's type and an optional offer as one Parcelable value.
 */
package com.valmera.projectsea.kdpinstantearn.addcardsuccess

import android.os.Parcelable

import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.model.CardOffer

import kotlinx.parcelize.Parcelize

@Parcelize
data class KdpInstantEarnAddSuccessBundle(
    val promotionalBanner: CardOffer?,
    val type: KdpInstantEarnConstants.CardType,
) : Parcelable
