/*
 * Loads the buyer's transactions for the verification success screen and exposes the outcome as
 * LiveData. getTransactionList runs the use case on the base class's schedulers, sets the loading
 * flag around the request, and publishes either a purchase list or an error result. The button
 * model starts enabled with a fixed label.
 */
package com.valmera.projectsea.buyer.al.verification.success

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.PurchaseItem
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.verification.usecase.ALBuyerVerificationUseCase

class ALBuyerVerificationSuccessViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: ALBuyerVerificationUseCase,
) : BaseViewModel(application, schedulerProvider) {



    /**
     * Receives only failures other than NoSuchElementException, which are turned into an empty
     * purchase list instead.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    private val purchaseListLiveData = MutableLiveData<List<PurchaseItem>>()
    /**
     * Read-only view of the list, so only this view model can post to it.
     */
    val getPurchaseList: LiveData<List<PurchaseItem>> = purchaseListLiveData


    private val mutableBtnLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            text = getAppString("v4_al_buyer_verify_success_back_btn"),
            status = OneAppButtonStatus.ENABLE,
        )
    )

    val btnLiveData: LiveData<OneAppButtonDisplayModel> = mutableBtnLiveData

    /**
     * Each call starts a new request; loadingLiveData turns true on subscribe and back to false
     * through doFinally after either success or failure.
     */
    fun getTransactionList() {
        usecase.getTransactionList()
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                purchaseListLiveData.value = it
            }, {
                val error = ALErrorHandler().extraError(it)
                // NoSuchElementException means no purchases, so post an empty list
                if (it is NoSuchElementException) {
                    purchaseListLiveData.value = listOf()
                } else {
                    errorLiveData.value = Result.OnError(error)
                }
            })
    }
}
