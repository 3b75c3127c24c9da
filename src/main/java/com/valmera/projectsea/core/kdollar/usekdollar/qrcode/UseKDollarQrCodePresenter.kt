/*
 * Forwards interactor results to a view held through a WeakReference, so once the view is released
 * each call does nothing. It chooses the countdown text by mode, and it hides loading before
 * reporting a failure or an app update.
 */
package com.valmera.projectsea.core.kdollar.usekdollar.qrcode

import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.base.LoadDataPresenter

import java.lang.ref.WeakReference

class UseKDollarQrCodePresenter : LoadDataPresenter {
    private var viewRef: WeakReference<UseKDollarQrCodeView>? = null

    fun setView(view: UseKDollarQrCodeView) {
        viewRef = WeakReference(view)
    }

    fun setCountDown(forEffectLatestMin: Int) {
        // Both keys name string resources with one format slot that the minute count fills as
        // text, e.g. 5 becomes "5".
        val strCountDown = if (GlobalKDPData.getIsKDPMode()) "v4_kdp_member_kd_use_qrScan_countdown" else "v3_k_dollar_payment_scan_lbl_countdown"
        viewRef?.get()?.let {
            it.setCountDown(String.format(ResUtil.getString(strCountDown), forEffectLatestMin.toString()))
        }
    }

    /**
     * Loading is hidden first so the error is not shown behind a spinner.
     */
    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(update: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(update)
    }

    fun onComplete() {
        viewRef?.get()?.onComplete()
    }
}
