/*
 * Maps the order list response to list items one to one, keeping their order. It is an RxJava
 * Function, so the use case can pass instance straight to Single.map.
 */
package com.valmera.projectsea.laundry.al.orderhistory.usecase

import com.valmera.projectsea.api.api.al.response.ALLaundryOrderResponse
import com.valmera.projectsea.laundry.al.orderhistory.list.adapter.ALLaundryOrderHistoryListItem

import io.reactivex.rxjava3.functions.Function

class OrderListMapper : Function<List<ALLaundryOrderResponse>, List<ALLaundryOrderHistoryListItem>> {
  companion object {
    val instance = OrderListMapper()
  }

  private fun mapToListItems(data: List<ALLaundryOrderResponse>): List<ALLaundryOrderHistoryListItem> {
    return data.map {
      ALLaundryOrderHistoryListItem.Item(
        reserveDate = it.reserveDate.orEmpty(),
        id = it.id.toString(),
        orderNo = it.orderNo.orEmpty(),
        reserveTime = it.reserveTime.orEmpty(),
        actualPayment = it.actualPayment?.toDoubleOrNull()
      )
    }
  }

  override fun apply(data: List<ALLaundryOrderResponse>): List<ALLaundryOrderHistoryListItem> {
    return mapToListItems(data)
  }

}
