/*
 * Implements the order-history use case by fetching from ALRepository and converting the responses
 * into screen models. The detail response goes through resolveRestfulApiResponse from
 * RestfulApiUseCase together with OrderDetailMapper. The list response is handed straight to
 * OrderListMapper.
 */
package com.valmera.projectsea.laundry.al.orderhistory.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.laundry.al.orderhistory.detail.model.ALLaundryOrderHistoryDetailItem
import com.valmera.projectsea.laundry.al.orderhistory.list.adapter.ALLaundryOrderHistoryListItem

import io.reactivex.rxjava3.core.Single

class ALLaundryOrderHistoryUseCaseImpl(private val alRepository: ALRepository) :
    ALLaundryOrderHistoryUseCase,
    RestfulApiUseCase {
    override fun getLaundryOrderDetail(
        estateId: String,
        orderId: String
    ): Single<ALLaundryOrderHistoryDetailItem> =
        alRepository.getLaundryOrderDetail(estateId, orderId)
            .map { resolveRestfulApiResponse(it, OrderDetailMapper.instance) }

    override fun getLaundryOrderList(estateId: String): Single<List<ALLaundryOrderHistoryListItem>> =
        alRepository.getLaundryOrderList(estateId).map(OrderListMapper.instance)
}
