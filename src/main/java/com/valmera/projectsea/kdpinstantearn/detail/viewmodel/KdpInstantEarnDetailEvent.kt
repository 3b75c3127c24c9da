/*
 * Lists the actions the card detail screen sends: tapping remove, requesting removal of a given
 * card, and tapping an offer.
 */
package com.valmera.projectsea.kdpinstantearn.detail.viewmodel

import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.model.CardOffer

sealed class KdpInstantEarnDetailEvent {
    data object ClickRemoveButton : KdpInstantEarnDetailEvent()

    data class RemoveCard(val card: KdpInstantEarnCard) : KdpInstantEarnDetailEvent()

    data class ClickOffer(val offer: CardOffer) : KdpInstantEarnDetailEvent()
}
