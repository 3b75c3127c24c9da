/*
 * Contract for loading the order history as a list of SimpleOrder summaries wrapped in a Result.
 */
package com.valmera.projectsea.al_eshop.order.usecase

import com.valmera.projectsea.al_eshop.model.SimpleOrder
import com.valmera.projectsea.base.model.Result

interface OrderHistoryUseCase {
    suspend fun getOrderHistories(): Result<List<SimpleOrder>>
}
