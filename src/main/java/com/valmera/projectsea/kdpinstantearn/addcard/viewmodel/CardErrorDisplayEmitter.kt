/*
 * Turns a failed Boolean result into an error card on the view model's manually-handled error
 * flow. It stops loading, takes the error code when the error type is custom, picks title, message
 * and button keys for that code and card kind, and emits them.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants

/**
 * 添加卡自定义错误处理类
 */
class CardErrorDisplayEmitter(
    private val result: Result<Boolean>,
    private val model: KdpInstantEarnAddCardViewModel
) {
    suspend operator fun invoke(){
        // Callers must pass an OnError result; any other result fails this cast.
        with(result as Result.OnError<*>) {
            with(model) {
                setLoading(false)
                // A non-custom error type gives a null code.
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
