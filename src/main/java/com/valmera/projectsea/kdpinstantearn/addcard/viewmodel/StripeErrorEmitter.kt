/*
 * Emits a Stripe card API error, carrying the setup-ready event's Stripe error code, on the
 * manually-handled error flow.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

//发送stripe鉴权失败的失败提示
class StripeErrorEmitter(
    private val model: KdpInstantEarnAddCardViewModel,
    private val event: KdpInstantAddCardEvent
) {
    suspend operator fun invoke(){
        with(model) {
            // The event must be OnStripeSetupReady, or the cast fails.
            getMutable(manuallyHandleErrorFlow).emit(
                KdpInstantEarnAddCardViewModel.KdpBindingCardAPIError.StripeCardAPIError(
                    (event as KdpInstantAddCardEvent.OnStripeSetupReady).stripeErrorCode
                )
            )
        }
    }
}
