/*
 * Screen contract that adds the built order detail view model and QR dialog requests to the
 * LoadDataView callbacks.
 */
package com.valmera.projectsea.core.orderhistory.detail

import com.valmera.projectsea.core.base.LoadDataView

interface OrderHistoryDetailView : LoadDataView {
    fun onComplete(viewModel: OrderHistoryDetailViewModel)
    fun showQrCodeDialog(qrCodeFilePath: String, orderNum: String)
}
