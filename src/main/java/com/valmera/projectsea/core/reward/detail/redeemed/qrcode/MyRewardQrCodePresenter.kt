package com.valmera.projectsea.core.reward.detail.redeemed.qrcode

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class MyRewardQrCodePresenter : LoadDataPresenter {

    /**
     * Held weakly so pending callbacks do not keep a destroyed activity alive; calls are dropped
     * once the view is gone.
     */
    private var viewRef: WeakReference<MyRewardQrCodeView>? = null

    /**
     * set myRewardQrCodeView
     */
    fun setView(myRewardQrCodeView: MyRewardQrCodeView) {
        viewRef = WeakReference(myRewardQrCodeView)
    }

    /**
     * call this method if reward redeem success
     */
    fun onComplete() {
        viewRef?.get()?.onComplete()
    }

    /**
     * call this method if having error result from server,
     * first hide loading then pass the error to the view
     */
    override fun onFail(error: Error) {
        // Loading is hidden before the error is passed on.
        viewRef?.apply {
            get()?.hideLoading()
            get()?.onFail(error)
        }
    }

    /**
     * call this method if app update is triggered,
     * first hide loading then pass the app update to the view
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.apply {
            get()?.hideLoading()
            get()?.onAppUpdate(appUpdate)
        }
    }
}
