/*
 * Loads the user's order history through StoreWorker and keeps the last successful result as a
 * cache of non-null records. Each successful load and each line-item status update hands the whole
 * cached list to the presenter. Status updates change the cached records in place rather than
 * fetching again.
 */
package com.valmera.projectsea.core.orderhistory.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.StoreOrderRecord
import com.valmera.projectsea.core.worker.StoreWorker

class StoreMyOrderListInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: StoreMyOrderListPresenter,
) {

  /**
   * Created once per interactor, so every fetch from this screen reuses the same worker and server
   * source.
   */
  private val worker =
      StoreWorker(
          ServerSource(
              "https://api.mall.example/v4/", true, true, true, null))

  /**
   * Starts empty, so a status update that arrives before the first successful load sends an empty
   * list to the presenter.
   */
  private var orderHistories: List<StoreOrderRecord> = listOf()

  fun getMyOrderHistories() {
    worker.getStoreMyOrderHistories(
        disposableManager,
        object : StoreWorker.StoreOrderHistoryCallback {
          override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
            presenter.onAppUpdate(appUpdate)
          }

          override fun onFail(error: Error) {
            presenter.onFail(error)
          }

          override fun onSuccess(orderHistories: List<StoreOrderRecord>?) {
            // A null response keeps the previous cache but still republishes it; null entries
            // inside a list are dropped.
            orderHistories?.let { this@StoreMyOrderListInteractor.orderHistories = it.filterNotNull() }
            presenter.setOrderHistories(this@StoreMyOrderListInteractor.orderHistories)
          }
        })
  }

  fun updateOrderHistoryLineItemStatus(orderId: Int, lineItemId: Int, lineItemStatus: String) {
    // Every order and line item with matching ids is updated, not just the first; records with a
    // null id never match.
    for (order in orderHistories) {
      if (order.id == null || order.id != orderId) {
        continue
      }
      order.productList?.forEach {
        if (it != null && it.id != null && it.id == lineItemId) {
          it.status = lineItemStatus
        }
      }
    }
    // Republishes unconditionally, even when no order or line item matched.
    presenter.setOrderHistories(orderHistories)
  }
}
