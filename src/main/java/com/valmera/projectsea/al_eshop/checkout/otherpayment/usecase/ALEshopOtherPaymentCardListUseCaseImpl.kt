/*
 * Loads and deletes saved payment cards through ALRepository, with each call wrapped in
 * ALEshopSafeCall. Each method then sorts the returned Result into one of three cases: success
 * with data, a forwarded error, or a default error.
 */
package com.valmera.projectsea.al_eshop.checkout.otherpayment.usecase

import com.valmera.projectsea.al_eshop.model.StripeSource
import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.api.al.eshop.response.ALEShopBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult

class ALEshopOtherPaymentCardListUseCaseImpl(
    val repository: ALRepository
) : ALEshopOtherPaymentCardListUseCase, RestfulApiUseCase {

    override suspend fun getCardList(): Result<List<StripeSource>> {
        val response = ALEshopSafeCall { repository.listPaymentMethods() }
        val data = (response as? Result.OnSuccess)?.data
        return when {
            data != null -> {
                // A null sources list yields an empty success, and any entry that
                // StripeSource.from returns null for is dropped, so three raw sources with one
                // unreadable give two cards.
                val sources = data.sources?.let { items ->
                    items.mapNotNull { StripeSource.from(it) }
                } ?: emptyList()
                Result.OnSuccess(sources)
            }

            // The error is passed on through toResult rather than being replaced, so callers still
            // see the failure reason.
            response is Result.OnError -> {
                response.error.toResult()
            }

            else -> {
                // Reached when the call reports success with no data, which is treated as a
                // failure.
                Result.OnError(Error.defaultError)
            }
        }
    }

    override suspend fun deleteCard(id: String): Result<ALEShopBaseResponse> {
        val response = ALEshopSafeCall { repository.deletePaymentMethod(id) }
        val data = (response as? Result.OnSuccess)?.data
        return when {
            // The response body is returned as is; whether the delete actually succeeded is left
            // to the caller to check in it.
            data != null -> {
                Result.OnSuccess(data)
            }

            response is Result.OnError -> {
                response.error.toResult()
            }

            else -> {
                Result.OnError(Error.defaultError)
            }
        }
    }
}
