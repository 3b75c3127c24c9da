/*
 * Runs a mobile-number check through OneLoginUseCase and reports its progress to observers through
 * three LiveData fields. A call to getMobileCheck sets loading to true on subscribe and back to
 * false when the call ends. On success it posts the request's priority list together with the
 * response. On failure it logs the error and posts a converted error result.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.usecase.OneLoginUseCase

import timber.log.Timber

class OneLoginMandatoryFormPreLoadingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val oneLoginUseCase: OneLoginUseCase
) : BaseViewModel(app, schedulerProvider) {

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val mobileCheckLiveData: SingleLiveData<Pair<List<OneLoginMobileCheckBu>, OneLoginMobileCheckResponse>> =
        SingleLiveData()

    fun getMobileCheck(
        countryCode: String,
        phone: String
    ) {
        // The fixed order K11, NWC, KDP is sent with the request and also paired with the
        // response, so observers get the exact list the check used.
        val priorityList: List<OneLoginMobileCheckBu> = listOf(
            OneLoginMobileCheckBu.K11,
            OneLoginMobileCheckBu.NWC,
            OneLoginMobileCheckBu.KDP
        )

        val disposable = oneLoginUseCase.checkMobile(countryCode, phone, priorityList)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { hideLoading() }
            .subscribe({
                mobileCheckLiveData.value = Pair(priorityList, it)
            }, {
                Timber.e(it)
                // The throwable is converted by BasicErrorHandler.extraError and wrapped in
                // Result.OnError before it is posted.
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            })
        addToDisposable(disposable)
    }

    private fun hideLoading() {
        loadingLiveData.value = false
    }
}
