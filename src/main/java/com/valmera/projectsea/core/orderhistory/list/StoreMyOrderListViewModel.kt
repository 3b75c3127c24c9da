/*
 * Display data for one order: text fields arrive already formatted by the presenter, and
 * productItemList is empty, never null, when an order has no products.
 */
package com.valmera.projectsea.core.orderhistory.list

import com.valmera.projectsea.common.content.StoreOrderStatus

data class StoreMyOrderListViewModel(

    val id: Int,

    val orderNum: String,

    val paymentTotal: String,

    val status: StoreOrderStatus,

    val productItemList: List<StoreMyOrderListProductItemViewModel>,

    val purchaseDate: String
)
