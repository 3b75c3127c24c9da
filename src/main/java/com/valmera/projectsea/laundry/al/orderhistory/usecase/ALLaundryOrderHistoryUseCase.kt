/*
 * Declares the order-history use case: the orders of an estate and the detail of one order, each
 * delivered once as an RxJava Single.
 */
package com.valmera.projectsea.laundry.al.orderhistory.usecase

import com.valmera.projectsea.laundry.al.orderhistory.detail.model.ALLaundryOrderHistoryDetailItem
import com.valmera.projectsea.laundry.al.orderhistory.list.adapter.ALLaundryOrderHistoryListItem

import io.reactivex.rxjava3.core.Single

interface ALLaundryOrderHistoryUseCase {
    fun getLaundryOrderList(estateId: String): Single<List<ALLaundryOrderHistoryListItem>>
    fun getLaundryOrderDetail(estateId: String, orderId: String): Single<ALLaundryOrderHistoryDetailItem>
}
