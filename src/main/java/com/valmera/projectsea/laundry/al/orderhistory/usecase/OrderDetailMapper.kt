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
    // Counts ITEM rows across all categories and is never reset per category. A section row gets
    // decoMargin 0 while fewer than 5 items come before it, otherwise -1. Item rows take the
    // running index. Example: with 3 and then 4 items, the sections get 0 and 0, the items get 0–2
    // and 3–6, and a third section would get -1.
    var index = 0
    data.items?.forEach { category ->
      orderList.add(ALLaundryOrderItem(
        itemType = ALLaundryOrderItemType.SESSION,
        itemDetail = category?.section.orEmpty(),
        itemPrice = null,
        decoMargin = if (index < 5) 0 else -1
      ))
      category?.items?.forEach {
        orderList.add(
          ALLaundryOrderItem(
            itemType = ALLaundryOrderItemType.ITEM,
            itemDetail = it?.name.orEmpty(),
            itemPrice = null,
            itemCount = it?.quantity.toString(),
            decoMargin = index
          )
        )
        index++
      }
    }

    return ALLaundryOrderHistoryDetailItem(
      orderId = data.orderNo.orEmpty(),
      orderProgress = data.status?.map {
        ALLaundryOrderProgressStatusItem(
          statusType = ALLaundryOrderProgressStatus.getStatusType(it?.status.orEmpty()),
          statusTitle = it?.title.orEmpty(),
          statusDate = it?.dateTime.orEmpty()
        )
      } ?: emptyList(),
      total = data.totalQuantity.toString(),
      totalPrice = data.totalAmount,
      orderList = orderList,
      date = data.collectionDate.orEmpty(),
      time = data.collectionTime.orEmpty(),
      name = data.name.orEmpty(),
      phoneNumber = data.phone.orEmpty(),
      emailAddress = data.email.orEmpty(),
      address = data.address.orEmpty()
    )
  }
}
