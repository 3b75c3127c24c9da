/*
 * Groups the outcomes reported for detail-screen events: removal yields a confirm dialog, success
 * or an error dialog, and an offer tap echoes the offer.
 */
package com.valmera.projectsea.kdpinstantearn.detail.viewmodel

import com.valmera.projectsea.kdpinstantearn.model.CardOffer

sealed interface KdpInstantEarnDetailEventResult {
    sealed interface RemoveCard : KdpInstantEarnDetailEventResult {
        data object ShowConfirmDialog : RemoveCard

        data object Success : RemoveCard

        data object ShowErrorDialog : RemoveCard
    }

    sealed interface ClickOffer : KdpInstantEarnDetailEventResult {
        data class Click(val offer: CardOffer) : ClickOffer
    }
}
