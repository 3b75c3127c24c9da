/*
 * Declares the contract for attaching a card source as a payment method, with the outcome wrapped
 * in a Result.
 */
package com.valmera.projectsea.al_eshop.payment.creditcard.usecase

import com.valmera.projectsea.api.api.al.eshop.response.AddPaymentMethodResponse
import com.valmera.projectsea.base.model.Result

interface AddCardPaymentUseCase {
    suspend fun addCardForPaymentByStripeSource(
        sourceId: String,
        saveCard: Boolean
    ): Result<AddPaymentMethodResponse>
}
