/*
 * Results emitted after handling events; one nested interface per event lets collectors match
 * either the whole group or the exact result.
 */
package com.valmera.projectsea.kdpinstantearn.addcardsuccess.viewmodel

import com.valmera.projectsea.kdpinstantearn.model.CardOffer

interface KdpInstantEarnAddSuccessEventResult {

    interface ClickListButton : KdpInstantEarnAddSuccessEventResult {
        object Success : ClickListButton
    }

    interface ClickOffer : KdpInstantEarnAddSuccessEventResult {
        data class Click(
            val offer: CardOffer
        ) : ClickOffer
    }
}
