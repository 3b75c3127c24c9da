/*
 * Display data for one product row of an order, all fields non-null.
 */
package com.valmera.projectsea.core.orderhistory.list

data class StoreMyOrderListProductItemViewModel(

    val id: Int,

    val status: String,

    val statusTextColorResId: Int,

    val storeName: String,

    val productName: String,

    val imageUrl: String
)
