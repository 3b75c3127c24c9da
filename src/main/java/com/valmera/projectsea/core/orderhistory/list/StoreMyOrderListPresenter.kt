/*
 * Converts loaded order records into display models and passes them, or a failure or app-update
 * signal, to a view held only through a weak reference. setView must come first: until then
 * viewRef is null and every callback does nothing. Each callback calls hideLoading before
 * delivering its result.
 */
package com.valmera.projectsea.core.orderhistory.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.StoreOrderRecord
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class StoreMyOrderListPresenter : LoadDataPresenter {

    /**
     * Each use re-reads get(), so once the view has been collected, calls are silently skipped
     * instead of keeping it alive.
     */
    private var viewRef: WeakReference<StoreMyOrderListView>? = null

    fun setView(view: StoreMyOrderListView) {
        viewRef = WeakReference(view)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    fun setOrderHistories(orderHistories: List<StoreOrderRecord>) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setMyOrders(buildViewModels(orderHistories))
    }

    /**
     * Missing values are replaced rather than rejected: ids become -1 and texts become empty
     * strings, so the view never receives null.
     */
    private fun buildViewModels(orderHistories: List<StoreOrderRecord>): List<StoreMyOrderListViewModel> {
        return orderHistories.map { orderHistory ->
            val productItemList = orderHistory.productList?.filterNotNull()?.map { productItemRecord ->
                val productItemId = productItemRecord.id ?: -1
                val statusText = productItemRecord.getStatusText()
                val statusResColorId = productItemRecord.getStatusResColorId()
                val productName = productItemRecord.productName ?: ""
                val storeName = productItemRecord.storeName ?: ""
                // The variant image is preferred, then the general image, then "".
                val itemVariantImageUrl = productItemRecord.itemVariantImageUrl ?: productItemRecord.imageUrl ?: ""

                StoreMyOrderListProductItemViewModel(
                    id = productItemId,
                    status = statusText,
                    statusTextColorResId = statusResColorId,
                    storeName = storeName,
                    productName = productName,
                    imageUrl = itemVariantImageUrl
                )
            }
            StoreMyOrderListViewModel(
                id = orderHistory.id ?: -1,
                orderNum = "${ResUtil.getString("v3_my_orders_detail_lbl_order_number")}${orderHistory.orderNum}",
                paymentTotal = String.format(
                    ResUtil.getString("v3_k11_store_common_product_item_lbl_price"),
                    orderHistory.paymentTotal?.convertToCurrencyString(2, true) ?: ""
                ),
                status = orderHistory.getOrderStatus(),
                productItemList = productItemList ?: listOf(),
                purchaseDate = orderHistory.purchaseDate?.let { purchaseDate ->
                    String.format(ResUtil.getString("v3_my_orders_lbl_purchase_date_format"),
                            TimeUtil.getDateStr(
                                    TimeUtil.getDate(purchaseDate.toInt()),
                                    ResUtil.getString("v3_my_orders_detail_lbl_date_format")
                            ))
                } ?: ""
            )
        }
    }
}
