/*
 * Runs the KDP point-balance request on the schedulers from applySingleSchedulers and reports the
 * outcome to the interactor. The interactor is nullable, and when it is null both results are
 * dropped. The subscription is tracked in compositeDisposable.
 */
package com.valmera.projectsea.core.reward.detail.redeemable

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class RewardDetailViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val interactor: RewardDetailInteractor?,
    private val useCase: RewardDetailUseCase,
): BaseViewModel(
    application,
    schedulerProvider
) {

    fun getKdpPointBalance() {
        compositeDisposable.add(
            useCase.getKdpPointBalance()
                .compose(applySingleSchedulers())
                .subscribe(
                    { interactor?.handleKdpPointBalanceReturned(it.currentKPoint?.toString()) },
                    {
                        // The error is only printed; the interactor is notified without the
                        // throwable.
                        it.printStackTrace()
                        interactor?.handleKdpPointBalanceError()
                    }
                )
        )
    }

}
