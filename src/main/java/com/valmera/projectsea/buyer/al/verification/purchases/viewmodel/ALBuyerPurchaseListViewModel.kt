/*
 * Supplies the purchase list for the screen, either by fetching transactions or by taking the list
 * already held in the bundle, depending on the bundle's end point. The screen calls getPurchases
 * and observes getPurchaseList, loadingLiveData and errorLiveData for the list, the loading state
 * and failures.
 */
package com.valmera.projectsea.buyer.al.verification.purchases.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.buyer.BuyerTncAndPurchaseListEndPoint
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Error as ErrorModel
import com.valmera.projectsea.base.model.PurchaseItem
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.buyer.al.verification.purchases.ALBuyerPurchaseListBundle
import com.valmera.projectsea.buyer.al.verification.usecase.ALBuyerVerificationUseCase

internal class ALBuyerPurchaseListViewModel(
     application: Application,
     schedulerProvider: SchedulerProvider,
     private val usecase: ALBuyerVerificationUseCase,
     private val bundle: ALBuyerPurchaseListBundle
): BaseViewModel(application, schedulerProvider) {


    val errorLiveData = MutableLiveData<Result<Boolean?>>()
    val loadingLiveData = MutableLiveData<Boolean?>()

    private val purchaseListLiveData = MutableLiveData<List<PurchaseItem?>?>()
    /**
     * Read-only view of the list, so only this view model can change it.
     */
    val getPurchaseList: LiveData<List<PurchaseItem?>?> = purchaseListLiveData

    fun getPurchases() {
        when(bundle.endPoint){
            BuyerTncAndPurchaseListEndPoint.VERI_SUCCESS ->{
                usecase.getTransactionList()
                    .compose(applySingleSchedulers())
                    .doOnSubscribe{
                        loadingLiveData.value = true
                    }
                    .doFinally{
                        // Runs after success or failure alike, so the loading flag is cleared
                        // either way.
                        loadingLiveData.value = false
                    }
                    .subscribe({
                        purchaseListLiveData.value = it
                    },{

                        val error: ErrorModel = ALErrorHandler().extraError(it)
                        // A NoSuchElementException is shown as an empty list rather than as an
                        // error.
                        if(it is NoSuchElementException){
                            purchaseListLiveData.value = emptyList()
                        }else{
                            errorLiveData.value = Result.OnError(error)
                        }
                    })

            }else ->{
              // This branch sets no loading flag and uses an empty list when the bundle holds
              // none.
              purchaseListLiveData.value = bundle.purchaseList?: emptyList()
            }
        }
    }

}
