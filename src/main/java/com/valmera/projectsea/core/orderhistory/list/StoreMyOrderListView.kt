/*
 * View contract: the presenter delivers finished order models here after hiding loading.
 */
package com.valmera.projectsea.core.orderhistory.list

import com.valmera.projectsea.core.base.LoadDataView

interface StoreMyOrderListView : LoadDataView {

    fun setMyOrders(viewModels: List<StoreMyOrderListViewModel>)
}
