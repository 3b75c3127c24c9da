package com.valmera.projectsea.core.orderhistory.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.core.orderhistory.detail.OrderHistoryDetailActivity

class StoreMyOrderListRouter(private val context: Context) {
    /**
     * Opens the order's detail page by its id, under the "order_id" extra the detail page reads
     * (as AppFlowController's PAGE_CODE_ORDER_HISTORY_DETAIL does). The context must be an Activity.
     */
    fun openOrderDetailPage(orderId: Int) {
        val intent = Intent(context, OrderHistoryDetailActivity::class.java)
        intent.putExtra("order_id", orderId)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
