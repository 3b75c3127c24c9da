/*
 * Contract for loading one order's full detail by its id, wrapped in a Result.
 */
package com.valmera.projectsea.al_eshop.order.usecase

import com.valmera.projectsea.al_eshop.model.Order
import com.valmera.projectsea.base.model.Result

interface ALEShopGetOrderDetailUseCase {
    suspend fun getOrderDetail(orderId: Int): Result<Order>
}
