/*
 * Declares the suspend calls that load the saved payment cards and delete one by id, each
 * reporting its outcome as a Result.
 */
package com.valmera.projectsea.al_eshop.checkout.otherpayment.usecase

import com.valmera.projectsea.al_eshop.model.StripeSource
import com.valmera.projectsea.api.api.al.eshop.response.ALEShopBaseResponse
import com.valmera.projectsea.base.model.Result

interface ALEshopOtherPaymentCardListUseCase {
    suspend fun getCardList(): Result<List<StripeSource>>

    suspend fun deleteCard(id: String): Result<ALEShopBaseResponse>
}
