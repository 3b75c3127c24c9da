/*
 * Tracks the status of one K-Dollar payment code and turns each status reply into presenter calls.
 * checkPaymentCodeStatus asks KDollarWorker for the status. That reply, or one passed in from the
 * view model's KDP check, goes through handlePaymentCodeStatusReturned, which stores it in
 * currentStatus. The is* checks compare currentStatus with the codes of the mode that
 * GlobalKDPData reports at each call, so a caller can decide whether to poll again, stop, or show
 * expiry. On success it logs analytics, refreshes K-Dollars, then tells the presenter the payment
 * is complete.
 */
package com.valmera.projectsea.core.kdollar.usekdollar.qrcode

import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshKDollarK11Manager
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.core.worker.KDollarWorker

class UseKDollarQrCodeInteractor(private val disposableManager: DisposableManager,
                                 private val presenter: UseKDollarQrCodePresenter,
                                 private val kDollarAmount: Int,
                                 private val paymentCode: String,
                                 private val analyticsTracker: AnalyticsTracker) {
    private val kDollarWorker: KDollarWorker = KDollarWorker(ServerSource())

    companion object {
        const val STATUS_WAIT = "10"
        const val STATUS_SUCCESS = "20"
        const val KDP_STATUS_NOT_USE = "1"
        const val KDP_STATUS_USED = "2"
        const val KDP_STATUS_EXPIRED = "3"
    }

    /**
     * Starts at the "waiting" code of the mode active at construction, so isKeepPolling is true
     * before any reply arrives.
     */
    var currentStatus = if (GlobalKDPData.getIsKDPMode()) KDP_STATUS_NOT_USE else STATUS_WAIT

    fun checkPaymentCodeStatus() {
        kDollarWorker.checkKDollarPaymentCodeStatus(disposableManager, UserController.instance.getUserId(), paymentCode, object : KDollarWorker.KDollarPaymentCodeCallback {
            override fun onAppUpdate(update: Constants.APP_UPDATE) {
                presenter.onAppUpdate(update)
            }

            override fun onSuccess(kDollarPaymentCodeStatus: String) {
                handlePaymentCodeStatusReturned(kDollarPaymentCodeStatus)
            }

            override fun onFail(error: Error) {
                handlePaymentCodeStatusError(error)
            }
        })
    }

    /**
     * Every status is stored, but only a success acts here; a waiting or expired status is left
     * for the is* checks to read.
     */
    fun handlePaymentCodeStatusReturned(status: String) {
        currentStatus = status
        if (isPaymentSuccessful()) {
            analyticsTracker.logEvent("kdollar_usage_completion") {
                putInt("k_dollars", kDollarAmount)
                putString("screen_location", AppStyle.K11.screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            }

            // The second event needs both KDP mode and a positive amount, e.g. an amount of 0 logs
            // only kdollar_usage_completion.
            if (GlobalKDPData.getIsKDPMode() && kDollarAmount > 0) {
                analyticsTracker.logEvent("kdpkd_usage_completion") {
                    putFloat("kdp_kd", kDollarAmount.toFloat())
                    putString("kd_section_name", "kdpkd_paid")
                    putString("screen_location", AppStyle.K11.screenLocation)
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
            }
            // K-Dollars are refreshed before the presenter is told the payment is complete.
            RefreshKDollarK11Manager.onSuccessKDollars()

            presenter.onComplete()
        }
    }

    fun isKeepPolling(): Boolean {
        return if (GlobalKDPData.getIsKDPMode()) KDP_STATUS_NOT_USE == currentStatus else STATUS_WAIT == currentStatus
    }

    fun isPaymentSuccessful(): Boolean {
        return if (GlobalKDPData.getIsKDPMode()) KDP_STATUS_USED == currentStatus else STATUS_SUCCESS == currentStatus
    }

    /**
     * Outside KDP mode no status counts as expired.
     */
    fun isPaymentExpired(): Boolean {
        return if (GlobalKDPData.getIsKDPMode()) KDP_STATUS_EXPIRED == currentStatus else false
    }

    fun handlePaymentCodeStatusError(error: Error) {
        presenter.onFail(error)
    }

    /**
     * The value is a count of minutes that the presenter formats into text.
     */
    fun setCountDown(forEffectLatestMin: Int) {
        presenter.setCountDown(forEffectLatestMin)
    }
}
