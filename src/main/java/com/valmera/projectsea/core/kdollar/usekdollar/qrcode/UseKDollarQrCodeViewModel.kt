/*
 * Runs the KDP status check on the view model's schedulers and hands each result or error to the
 * interactor. The subscription is kept in compositeDisposable.
 */
package com.valmera.projectsea.core.kdollar.usekdollar.qrcode

import android.app.Application

import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class UseKDollarQrCodeViewModel(application: Application, schedulerProvider: SchedulerProvider,
                                private val interactor: UseKDollarQrCodeInteractor?, private val useCase: UseKDollarQrCodeUseCase): BaseViewModel(application, schedulerProvider) {

    fun checkKdpKDollarPaymentCodeStatus(qrCode: String) {
        val disposable = useCase.checkKdpKDollarPaymentCodeStatus(qrCode = qrCode)
            .compose(this.applySingleSchedulers())
            .subscribe({
                // The Int is turned into a string so it can match the interactor's status
                // constants; with a null interactor the result is dropped.
                interactor?.handlePaymentCodeStatusReturned(it.toString())
            }) {
                it.printStackTrace()
                // The throwable becomes an Error through BasicErrorHandler and reaches the
                // presenter's onFail through the interactor.
                interactor?.handlePaymentCodeStatusError(BasicErrorHandler().extraError(it))
            }
        compositeDisposable.add(disposable)
    }
}
