/*
 * Drives an event detail screen by loading the detail once on creation and exposing the result, a
 * loading flag and any error as LiveData. Each load runs the use case with the bundle's tower and
 * event IDs. It sets loading on subscribe and clears it when the request ends. It then posts
 * either the model or an error that errorHandler has mapped into a Result.
 */
package com.valmera.projectsea.events.al.nework.detail.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.events.al.nework.detail.ALNeworkEventsDetailBundle
import com.valmera.projectsea.events.al.nework.detail.model.ALNeworkEventDetail
import com.valmera.projectsea.events.al.nework.detail.usecase.ALGetNeworkEventDetailUseCase

class ALNeworkEventsDetailViewModel (
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALNeworkEventsDetailBundle,
    private val errorHandler: ErrorHandler,
    private val getNeworkEventDetailUseCase: ALGetNeworkEventDetailUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val mutableEventDetail = MutableLiveData<ALNeworkEventDetail>()
    val eventDetail: LiveData<ALNeworkEventDetail> = mutableEventDetail

    /**
     * Starts true because init starts a load at once, so observers see loading before the first
     * subscription.
     */
    private val mutableLoading = MutableLiveData(true)
    val loadingLiveData: LiveData<Boolean> = mutableLoading

    val errorLiveData = MutableLiveData<Result<Unit>>()


    init {
        loadEventDetail()
    }

    private fun hideLoading() {
        mutableLoading.value = false
    }

    /**
     * Can be called again to retry, and each call adds a new subscription; doFinally clears
     * loading after success, error or disposal alike.
     */
    fun loadEventDetail() {
        compositeDisposable.add(
            getNeworkEventDetailUseCase
                .execute(bundle.towerId, bundle.eventId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { mutableLoading.value = true }
                .doFinally(::hideLoading)
                .subscribe(
                    { data ->
                        mutableEventDetail.value = data
                    },
                    { error ->
                        errorLiveData.value = errorHandler.extraError(error).toResult()
                    }
                )
        )
    }
}
