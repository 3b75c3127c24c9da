/*
 * Fetches the order history from the repository through ALEshopSafeCall and converts each raw
 * order with SimpleOrder.from. Errors reported by the call are passed back through toResult.
 */
package com.valmera.projectsea.al_eshop.order.usecase

import com.valmera.projectsea.al_eshop.model.SimpleOrder
import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult

class OrderHistoryUseCaseImpl(val repository: ALRepository): OrderHistoryUseCase {
    override suspend fun getOrderHistories(): Result<List<SimpleOrder>> {
        val result = ALEshopSafeCall {
            repository.getOrderHistories()
        }

        val data = if (result is Result.OnSuccess) result.data else null
        // mapNotNull drops any entry for which SimpleOrder.from gives null, so a response whose
        // orders all fail to convert still succeeds with an empty list. This is null only when the
        // payload or its orders list is missing.
        val orders = data?.orders?.mapNotNull { SimpleOrder.from(it) }

        return if (orders != null) {
            Result.OnSuccess(orders)
        } else if (result is Result.OnError) {
            result.error.toResult()
        } else {
            Result.OnError(Error.defaultError)
        }
    }
}
