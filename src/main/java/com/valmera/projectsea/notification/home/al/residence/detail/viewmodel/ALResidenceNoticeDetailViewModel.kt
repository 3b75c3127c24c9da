/*
 * Holds one notice's detail for the screen, taking it straight from the bundle when the bundle
 * already carries the item and otherwise fetching it through the use case. The fetch sets a
 * loading flag around the request, then sends either the item to noticeDetail or a converted error
 * to errorLiveData. Work starts in init, so LiveData observers that attach later still receive the
 * latest value.
 */
package com.valmera.projectsea.notification.home.al.residence.detail.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.notification.home.al.residence.detail.ALResidenceNoticeDetailBundle
import com.valmera.projectsea.notification.home.al.residence.detail.usecase.ALGetResidenceNoticeDetailUseCase
import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem

import io.reactivex.rxjava3.disposables.Disposable

class ALResidenceNoticeDetailViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALResidenceNoticeDetailBundle,
    private val errorHandler: ErrorHandler,
    private val noticeDetailUseCase: ALGetResidenceNoticeDetailUseCase,
) : BaseViewModel(app, schedulerProvider) {

    private val mutableNoticeDetail: MutableLiveData<ALNoticeItem> = MutableLiveData()
    val noticeDetail: LiveData<ALNoticeItem> = mutableNoticeDetail

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLiveData: LiveData<Boolean> = mutableLoading

    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()

    init {
        // The let block yields Unit, never null, so the request runs only when bundle.item is
        // null; a supplied item skips loading and never sets the loading flag.
        bundle.item?.let { mutableNoticeDetail.value = it } ?: loadNoticeDetail(
            bundle.estateId,
            bundle.noticeId
        )
    }

    private fun loadNoticeDetail(estateId: String, noticeId: String) {
        val disposable: Disposable =
            noticeDetailUseCase.execute(estateId, noticeId)
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    mutableLoading.value = true
                }
                .doFinally {
                    mutableLoading.value = false
                }.subscribe({
                    mutableNoticeDetail.value = it
                }, {
                    // Failures become a Result through the error handler for the screen to show;
                    // noticeDetail keeps whatever value it held before.
                    errorLiveData.value = errorHandler.extraError(it).toResult()
                })
        compositeDisposable.add(disposable)

    }

}
