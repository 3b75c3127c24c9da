/*
 * Loads an estate's laundry order history and publishes it to observers through LiveData.
 * getApiOrderHistoryList subscribes to the use case's Single on the schedulers from
 * applySingleSchedulers. It sets loadingLiveData to true on subscribe and back to false when the
 * stream ends. Every failure still posts a one-element list holding an Empty item, so the list
 * observer always gets a value. Only failures other than NoSuchElementException also post to
 * errorLiveData.
 */
package com.valmera.projectsea.laundry.al.orderhistory.list.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.laundry.al.orderhistory.list.adapter.ALLaundryOrderHistoryListItem
import com.valmera.projectsea.laundry.al.orderhistory.usecase.ALLaundryOrderHistoryUseCase

import java.util.NoSuchElementException

import kotlin.Unit

class ALLaundryOrderHistoryListViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: ALLaundryOrderHistoryUseCase,
) : BaseViewModel(app, schedulerProvider) {

    private fun hideLoading() {
        // Called from doFinally, so it runs after success, after error or on disposal.
        loadingLiveData.value = false
    }

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()
    private val mutableOrderHistoryList = MutableLiveData<List<ALLaundryOrderHistoryListItem>>()
    /**
     * Read-only view of the list; only this class writes to it, through mutableOrderHistoryList.
     */
    val orderHistoryList = mutableOrderHistoryList as LiveData<List<ALLaundryOrderHistoryListItem>>

    fun getApiOrderHistoryList(estateId: String) {
        usecase
            .getLaundryOrderList(estateId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { hideLoading() }
            .subscribe({ items ->
                mutableOrderHistoryList.value = items
            }, { throwable ->
                if (throwable is NoSuchElementException) {
                    mutableOrderHistoryList.value = listOf(ALLaundryOrderHistoryListItem.Empty())
                } else {
                    errorLiveData.value = Result.OnError(ALErrorHandler().extraError(throwable))
                    mutableOrderHistoryList.value = listOf(ALLaundryOrderHistoryListItem.Empty())
                }

            }).addToDisposable()

    }
}
