/*
 * Relays the outcome of a QR code scan from the business layer to the screen that shows it. Every
 * handler first hides the loading indicator and then forwards the same arguments to the matching
 * method of ScanQrCodeResultView. The view is held only through the weak reference that setView
 * stores, and every call goes through it, so results that arrive with no view attached, or after
 * the view has been collected, are dropped without error.
 */
package com.valmera.projectsea.core.scan.qrcode.result

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class ScanQrCodeResultPresenter : LoadDataPresenter {
    /**
     * Stays null until setView runs. Each handler calls get() again for both of its calls, so it
     * never keeps a strong hold on the view.
     */
    var viewReference: WeakReference<ScanQrCodeResultView>? = null

    /**
     * The update notice and failure arrive through the LoadDataPresenter contract and are handled
     * the same way as the scan outcomes.
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onFail(error)
    }

    fun onBindFnbsWebTicket() {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onBindFnbsWebTicket()
    }

    fun onGetMemberActivity(destinationId: String?, dataId: String?, mallCode: String?) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onGetMemberActivity(destinationId, dataId, mallCode)
    }

    fun onPerformQrCodeLogin() {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onPerformQrCodeLogin()
    }

    fun openAutoRegisterSpendingPage(dataId: String) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.openAutoRegisterSpendingPage(dataId)
    }

    fun openFeedListPage() {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.openFeedListPage()
    }

    fun openInvalidQrCodeReminder() {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.openInvalidQrCodeReminder()
    }

    fun openLoginRequiredReminder() {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.openLoginRequiredReminder()
    }

    fun openPage(destinationId: String?, dataId: String?, mallCode: String?) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.openPage(destinationId, dataId, mallCode)
    }

    fun openRegisterAtelierPage(destinationId: String) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.openRegisterAtelierPage(destinationId)
    }

    fun openWebViewPage(destinationId: String, dataId: String) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.openWebViewPage(destinationId, dataId)
    }

    /**
     * Must be called before any result arrives. A later call replaces the earlier view, so only
     * the most recent screen gets results.
     */
    fun setView(view: ScanQrCodeResultView) {
        viewReference = WeakReference(view)
    }
}
