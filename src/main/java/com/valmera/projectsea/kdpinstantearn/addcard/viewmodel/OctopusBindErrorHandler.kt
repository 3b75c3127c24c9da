/*
 * Shows the error card for a failed Octopus card binding. It stops loading and reads the error
 * code when the error type is custom. It maps that code, and whether the current card entry is an
 * Octopus card, to title, message and button keys. It emits those keys on the manually-handled
 * error flow.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.addcard.model.BindOctopusCard

/**
 * 绑定八达通卡失败的错误
 */
class OctopusBindErrorHandler(
    private val model: KdpInstantEarnAddCardViewModel,
    private val result: Result<BindOctopusCard>
) {
    suspend operator fun invoke() {
        // This is valid only for an OnError result; a success result fails this cast.
        with(result as Result.OnError<*>) {
            with(model) {
                setLoading(false)
                val customErrorCode = (error.type as? ErrorType.Custom)?.code
                val display = KdpInstantEarnAddCardViewModel.BindingCardErrorDisplay.from(
                    customErrorCode,
                    cardEntry.type == KdpInstantEarnConstants.CardType.Octopus
                )
                getMutable(manuallyHandleErrorFlow).emit(
                    KdpInstantEarnAddCardViewModel.KdpBindingCardAPIError.KDPCreateCardErrorWithMessageCard(
                        display.titleKey,
                        display.messageKey,
                        display.buttonKey
                    )
                )
            }
        }
    }
}
