/*
 * User actions, a list-button click or an offer click carrying its CardOffer, that the view model
 * handles.
 */
package com.valmera.projectsea.kdpinstantearn.addcardsuccess.viewmodel

import com.valmera.projectsea.kdpinstantearn.model.CardOffer

sealed class KdpInstantEarnAddSuccessEvent {
    object ClickListButton : KdpInstantEarnAddSuccessEvent()
    data class ClickOffer(
        val offer: CardOffer
    ) : KdpInstantEarnAddSuccessEvent()
}
