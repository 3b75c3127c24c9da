/*
 * Lists the outcomes a scan result screen must handle. ScanQrCodeResultPresenter calls each one
 * after the loading indicator from LoadDataView has been hidden.
 */
package com.valmera.projectsea.core.scan.qrcode.result

import com.valmera.projectsea.core.base.LoadDataView

interface ScanQrCodeResultView : LoadDataView {
    fun onBindFnbsWebTicket()
    fun onGetMemberActivity(destinationId: String?, dataId: String?, mallCode: String?)
    fun onPerformQrCodeLogin()
    fun openAutoRegisterSpendingPage(dataId: String)
    fun openFeedListPage()
    fun openInvalidQrCodeReminder()
    fun openLoginRequiredReminder()
    fun openPage(destinationId: String?, dataId: String?, mallCode: String?)
    fun openRegisterAtelierPage(destinationId: String)
    fun openWebViewPage(destinationId: String, dataId: String)
}
