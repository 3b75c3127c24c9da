/*
 * Subscribes to the use case's requests and forwards each success or error to the optional
 * interactor; with a null interactor, results are discarded. Every subscription goes through
 * applySingleSchedulers and is added to compositeDisposable.
 */
package com.valmera.projectsea.core.kdollar.usekdollar

import android.app.Application
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.common.model.KDollarInfo

class UseKDollarViewModel(
  application: Application,
  schedulerProvider: SchedulerProvider,
  private val interactor: UseKDollarInteractor?,
  private val useCase: UseKDollarUseCase
  ): BaseViewModel(application, schedulerProvider) {

  fun getKdpKDollarPaymentCode(kdpUserId: String, kDollarAmount: Int) {
    compositeDisposable.add(
      useCase.getKdpKDollarPaymentCode(kdpUserId, kDollarAmount)
        .compose(applySingleSchedulers())
        .subscribe({
          interactor?.handlePaymentCodeReturned(it)
        }, {
          it.printStackTrace()
          // The stack trace is printed first, then the error passes through
          // BasicErrorHandler().extraError before reaching the interactor.
          interactor?.handlePaymentCodeError(BasicErrorHandler().extraError(it))
        })
    )
  }

  fun getKdpPointBalance() {
    compositeDisposable.add(
      useCase.getKdpPointBalance()
        .compose(applySingleSchedulers())
        .subscribe({
          interactor?.handleKDollarInfoReturned(
            KDollarInfo().apply {
              // Only currentKlubPoint comes from the response. The conversion rate and minimum
              // amount are read from GlobalOneAppData when the result arrives, and a missing rate
              // becomes an empty string.
              oneKDollarToKlubPoint = GlobalOneAppData.oneAppSystemVariable?.one_k_dollar_to_bonus ?: ""
              minimumAmount = GlobalOneAppData.useKDollarMinimumAmount
              currentKlubPoint = it.currentKPoint?.toString() ?: ""
            }
          )
        }, {
          it.printStackTrace()
          interactor?.handleKDollarInfoError(BasicErrorHandler().extraError(it))
        })
    )
  }
}
