/*
 * Loads the member's point balance once, when the view model is created, and exposes it to the
 * screen as LiveData together with loading and error state. The use case's Single goes through
 * applyIOSingleSchedulers. The loading flag turns on at subscribe and off when the request
 * finishes, and the result is posted either as the balance or as a wrapped error.
 * createAdapterList then flattens a balance into adapter rows: expiry rows (view type 0), one
 * divider (view type 2), then top-up rows (view type 1). A section with no entries gets a blank
 * placeholder row instead.
 */
package com.valmera.projectsea.membership.kdp.kdollarbalance.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.membership.kdp.kdollarbalance.adapter.KDPKDollarBalanceListAdapterItemModel
import com.valmera.projectsea.membership.kdp.kdollarbalance.model.KDPKDollarBalanceItem
import com.valmera.projectsea.membership.kdp.kdollarbalance.usecase.KDPKDollarBalanceUseCase
import timber.log.Timber

class KDPKDollarBalanceViewModel(application: Application, schedulerProvider: SchedulerProvider, private val kdpKDollarBalanceUseCase:KDPKDollarBalanceUseCase)
    :BaseViewModel(application, schedulerProvider){

    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()

    private val mutableMemberPointBalance = MutableLiveData<KDPKDollarBalanceItem?>()
    val getMemberPointBalance:LiveData<KDPKDollarBalanceItem?> = mutableMemberPointBalance

    init {
        // Runs at construction, so observers that attach later still receive the latest value held
        // by the LiveData.
        loadMemberPointBalance()
    }

    private fun hideLoading() {
        loadingLiveData.value = false
    }

    private fun loadMemberPointBalance(){
        val disposable = kdpKDollarBalanceUseCase.getMemberPointBalanceWithTopUpList()
            .compose(applyIOSingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally {
                // doFinally runs after both success and error, so the loading flag is cleared
                // either way.
                hideLoading()
            }
            .subscribe({
                mutableMemberPointBalance.value = it
            },
            {
                Timber.e(it)
                // Errors are wrapped in Result.OnError rather than thrown, and the balance
                // LiveData keeps its previous value.
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            })

        // Kept in compositeDisposable instead of being dropped, so the subscription can be
        // disposed along with the view model's others.
        compositeDisposable.add(disposable)
    }

    fun createAdapterList(response: KDPKDollarBalanceItem?): List<KDPKDollarBalanceListAdapterItemModel>? {
        // A null balance yields null, not an empty list.
        if (response == null) return null

        val list = ArrayList<KDPKDollarBalanceListAdapterItemModel>()

        if (response.kPointExpiryList.isNotEmpty()) {
            for (item in response.kPointExpiryList) {
                val model = KDPKDollarBalanceListAdapterItemModel(
                    viewType = 0,
                    kDollarAndKLUBPoint = item.displayKDollarAndKLUBPoint,
                    kDollarPoint = item.displayKDollarPoint,
                    displayDate = item.displayDate ?: ""
                )
                list.add(model)
            }
        } else {
            val model = KDPKDollarBalanceListAdapterItemModel(viewType = 0)
            list.add(model)
        }

        val isListEmpty = response.kPointTopUpList.isEmpty()

        // Divider item
        val dividerItem = KDPKDollarBalanceListAdapterItemModel(
            viewType = 2,
            isTopUpShowUseBefore = !isListEmpty
        )
        // Example: two expiry entries and no top-ups give the row types 0, 0, 2
        // (isTopUpShowUseBefore false), then a blank type-1 placeholder.
        list.add(dividerItem)

        if (!isListEmpty) {
            for (item in response.kPointTopUpList) {
                val model = KDPKDollarBalanceListAdapterItemModel(
                    viewType = 1,
                    kDollarAndKLUBPoint = item.displayKDollarAndKLUBPoint,
                    kDollarPoint = item.displayKDollarPoint,
                    displayDate = item.displayDate ?: ""
                )
                list.add(model)
            }
        } else {
            val model = KDPKDollarBalanceListAdapterItemModel(viewType = 1)
            list.add(model)
        }

        return list
    }


}
