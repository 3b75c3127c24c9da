/*
 * Converts an order detail response into the detail screen model, using empty strings in place of
 * nulls. Sections and their items are flattened into one list in which each section row comes
 * before its items. Status entries become progress status items.
 */
package com.valmera.projectsea.laundry.al.orderhistory.usecase

import com.valmera.projectsea.api.api.al.response.ALLaundryOrderDetailResponse
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItem
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItemType
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderProgressStatus
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderProgressStatusItem
import com.valmera.projectsea.laundry.al.orderhistory.detail.model.ALLaundryOrderHistoryDetailItem

class OrderDetailMapper: (ALLaundryOrderDetailResponse) -> ALLaundryOrderHistoryDetailItem {
  companion object {
    val instance = OrderDetailMapper()
  }

  override fun invoke(data: ALLaundryOrderDetailResponse): ALLaundryOrderHistoryDetailItem {
    val orderList = arrayListOf<ALLaundryOrderItem>()
    // Counts item rows across all sections, but not section rows; each item's indexId takes its
    // current value.
    var index = 0
    data.items?.forEach { category ->
      orderList.add(ALLaundryOrderItem(
        orderItemType = ALLaundryOrderItemType.SESSION,
        name = category?.section.orEmpty(),
        id = null,
        indexId = if (index < 5) 0 else -1
      ))
      category?.items?.forEach {
        orderList.add(
          ALLaundryOrderItem(
            orderItemType = ALLaundryOrderItemType.ITEM,
            name = it?.name.orEmpty(),
            id = null,
            quantity = it?.quantity?.toString().orEmpty(),
            indexId = index
          )
        )
        index++
      }
    }

    return ALLaundryOrderHistoryDetailItem(
      orderNo = data.orderNo.orEmpty(),
      statusList = data.status?.map {
        ALLaundryOrderProgressStatusItem(
          status = ALLaundryOrderProgressStatus.getStatusType(it?.status.orEmpty()),
          statusTitle = it?.title.orEmpty(),
          statusTime = it?.dateTime.orEmpty()
        )
      } ?: emptyList(),
      totalQuantity = data.totalQuantity?.toString().orEmpty(),
      totalAmount = data.totalAmount,
      itemList = orderList,
      collectionDate = data.collectionDate.orEmpty(),
      collectionTime = data.collectionTime.orEmpty(),
      contactName = data.name.orEmpty(),
      contactPhone = data.phone.orEmpty(),
      email = data.email.orEmpty(),
      address = data.address.orEmpty()
    )
  }
}
