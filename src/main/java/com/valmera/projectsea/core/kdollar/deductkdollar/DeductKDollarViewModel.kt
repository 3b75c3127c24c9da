/*
 * Loads the point balance through the use case and reports it to the interactor as a KDollarInfo,
 * combined with conversion and minimum values from GlobalOneAppData. On failure it passes on the
 * error mapped by BasicErrorHandler.
 */
package com.valmera.projectsea.core.kdollar.deductkdollar

import android.app.Application
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.common.model.KDollarInfo

class DeductKDollarViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val interactor: DeductKDollarInteractor?,
    private val useCase: DeductKDollarUseCase
) : BaseViewModel(application, schedulerProvider) {
    /**
     * The subscription is added to compositeDisposable. The interactor is nullable, so with no
     * interactor both the success and error results are silently dropped.
     */
    fun getKdpPointBalance() {
        compositeDisposable.add(
            useCase.getKdpPointBalance()
                .compose(applySingleSchedulers())
                .subscribe({ it: MemberPointBalance ->
                    interactor?.handleKDollarInfoReturned(KDollarInfo().apply {
                        // A missing system variable or a null point count becomes an empty string
                        // instead of an error, so consumers must cope with blank text.
                        oneKDollarToKlubPoint =
                            GlobalOneAppData.oneAppSystemVariable?.one_k_dollar_to_bonus ?: ""
                        minimumAmount = GlobalOneAppData.useKDollarMinimumAmount
                        currentKlubPoint = it.currentKPoint?.toString() ?: ""
                    })
                },
                    { t: Throwable ->
                        t.printStackTrace()
                        // The stack trace is printed first, then the extracted error goes to the
                        // interactor.
                        interactor?.handleKDollarInfoError(BasicErrorHandler().extraError(t))
                    })
        )
    }
}
