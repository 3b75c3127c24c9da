/*
 * Checks the redeem status of one reference code through RewardWorker and passes the results to
 * the presenter. currentStatus starts at wait and takes every status the server returns, so the
 * dialog's polling stops once the status changes. Only the success status calls onComplete; any
 * other status that is not wait ends polling without a callback.
 */
package com.valmera.projectsea.core.reward.detail.redeemed.qrcode

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.worker.RewardWorker

class MyRewardQrCodeInteractor(private val disposableManager: DisposableManager,
                               private val presenter: MyRewardQrCodePresenter,
                               private val refCode: String) {

    private val rewardWorker: RewardWorker = RewardWorker(ServerSource())
    var currentStatus: String = STATUS_WAIT

    companion object {
        const val STATUS_WAIT = "10"
        const val STATUS_SUCCESS = "20"
    }

    /**
     * check current status of reward
     * @see [RewardWorker]
     */
    fun checkRewardStatus() {
        rewardWorker.checkRewardStatus(disposableManager, refCode,
                object : RewardWorker.RewardStatusCallback {

                    override fun onSuccess(status: String) {
                        currentStatus = status
                        if (currentStatus == STATUS_SUCCESS) {
                            presenter.onComplete()
                        }
                    }

                    // currentStatus is left unchanged on failure, and the error is forwarded to
                    // the view through the presenter.
                    override fun onFail(error: Error) {
                        presenter.onFail(error)
                    }

                    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                        presenter.onAppUpdate(appUpdate)
                    }
                }
        )
    }
}
