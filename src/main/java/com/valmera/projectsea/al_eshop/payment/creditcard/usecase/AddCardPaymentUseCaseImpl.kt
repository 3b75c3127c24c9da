/*
 * Attaches a card source through the repository inside ALEshopSafeCall and turns the outcome into
 * a Result of the add-payment response.
 */
package com.valmera.projectsea.al_eshop.payment.creditcard.usecase

import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.api.al.eshop.response.AddPaymentMethodResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult

class AddCardPaymentUseCaseImpl(
    val alRepository: ALRepository
) : AddCardPaymentUseCase {

    override suspend fun addCardForPaymentByStripeSource(
        sourceId: String,
        saveCard: Boolean
    ): Result<AddPaymentMethodResponse> {
        // The repository takes saveCard first, then sourceId.
        val result =  ALEshopSafeCall { alRepository.addPaymentMethod(saveCard, sourceId) }
        // Success with non-null data is rewrapped and a non-null error goes through toResult;
        // anything else, such as success with null data, becomes the default error.
        return (result as? Result.OnSuccess)?.data?.let { Result.OnSuccess(it) }
            ?: (result as? Result.OnError)?.error?.toResult()
            ?: Result.OnError(Error.defaultError)
    }
}
