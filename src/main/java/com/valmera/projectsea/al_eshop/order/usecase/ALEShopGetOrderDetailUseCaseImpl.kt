/*
 * Fetches one order's detail from the repository through ALEshopSafeCall and converts the
 * payload's order into an Order with Order.from. Repository errors are passed back through
 * toResult.
 */
package com.valmera.projectsea.al_eshop.order.usecase

import com.valmera.projectsea.al_eshop.model.Order
import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult

class ALEShopGetOrderDetailUseCaseImpl(val aleShopRepository: ALRepository): ALEShopGetOrderDetailUseCase {
    override suspend fun getOrderDetail(orderId: Int): Result<Order> {
        val result = ALEshopSafeCall {
            aleShopRepository.getOrderDetail(orderId)
        }

        val data = if (result is Result.OnSuccess) result.data else null

        return if (data != null) {
            Result.OnSuccess(Order.from(data.order))
        } else if (result is Result.OnError) {
            result.error.toResult()
        } else {
            // Reached when the call succeeded but with null data, or returned any other kind of
            // Result, so callers get the default error.
            Result.OnError(Error.defaultError)
        }
    }
}
