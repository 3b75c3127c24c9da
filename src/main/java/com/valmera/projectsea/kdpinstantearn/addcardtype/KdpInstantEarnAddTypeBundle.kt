/*
 * Carries the card list and an optional promotional message as one parcelable value, so it can be
 * passed as a navigation argument.
 */
package com.valmera.projectsea.kdpinstantearn.addcardtype

import android.os.Parcelable
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.model.PromotionalMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class KdpInstantEarnAddTypeBundle(
    val cards: List<KdpInstantEarnCard>,
    val promotionalMessage: PromotionalMessage?,
) : Parcelable
