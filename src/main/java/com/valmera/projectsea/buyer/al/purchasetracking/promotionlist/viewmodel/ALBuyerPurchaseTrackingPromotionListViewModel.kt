/*
 * Loads the mortgage promotion list for the serial number and property code in the bundle as soon
 * as the view model is built. It exposes three streams: a loading flag, the list, and an error
 * result. Each call subscribes anew and updates these values from the Rx callbacks.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.ALBuyerPurchaseTrackingPromotionListBundle
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.model.MortgagePromotionItem
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.usecase.GetBuyerPurchaseMortgagePromotionListUseCase

/**
 *  This class is used to get mortgage promotion list
 */
class ALBuyerPurchaseTrackingPromotionListViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALBuyerPurchaseTrackingPromotionListBundle,
    private val errorHandler: ErrorHandler,
    private val promotionListUseCase: GetBuyerPurchaseMortgagePromotionListUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = mutableLoading

    private val mutablePromotionList = MutableLiveData<List<MortgagePromotionItem>>()
    private val promotionListLiveData: LiveData<List<MortgagePromotionItem>> =
        mutablePromotionList

    /**
     * Public and mutable, unlike the other two streams, so outside code can also set it. It only
     * carries failures other than an empty source.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    init {
        // Runs in the constructor. LiveData keeps its last value, so observers that attach later
        // still get the loaded list or error.
        loadPromotionList()
    }

    /**
     * This function is used to get promotion-list live data
     */
    fun getPromotionList(): LiveData<List<MortgagePromotionItem>> {
        return promotionListLiveData
    }

    /**
     * This function is used to get all promotions from API
     */
    fun loadPromotionList() {
        val disposable = promotionListUseCase(bundle.serialNo, bundle.propertyCode)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                mutableLoading.value = true
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so the flag drops back to false
                // in every case.
                mutableLoading.value = false
            }
            .subscribe({
                mutablePromotionList.value = it
            }, {
                // An empty source means there are no promotions rather than an error
                if (it is NoSuchElementException) {
                    mutablePromotionList.value = listOf()
                } else {
                    errorLiveData.value = errorHandler.extraError(it).toResult()
                }
            })
        // Kept in compositeDisposable so the request can be disposed with the others held there.
        // Each call adds one more entry.
        compositeDisposable.add(disposable)
    }
}
