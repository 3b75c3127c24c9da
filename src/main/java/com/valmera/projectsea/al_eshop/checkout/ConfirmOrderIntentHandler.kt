/*
 * Suspend callback that accepts a confirm-order payment intent, ignores it and returns Unit at
 * once.
 */
package com.valmera.projectsea.al_eshop.checkout

import com.valmera.projectsea.al_eshop.model.ConfirmOrderPaymentIntent

internal object ConfirmOrderIntentHandler : suspend (ConfirmOrderPaymentIntent) -> Unit {
    override suspend fun invoke(p1: ConfirmOrderPaymentIntent) = Unit
}
