/*
 * Loads the purchase list from GotoBuyerUseCase and exposes it, a loading flag and failures as
 * LiveData. getTransactionList sets loading true on subscribe and false in doFinally, then routes
 * the items to the purchase list. A NoSuchElementException becomes an empty list, and any other
 * failure is wrapped as Result.OnError.
 */
package com.valmera.projectsea.base.appflow.gotobuyer

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.PurchaseItem
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import java.util.NoSuchElementException
import kotlin.Unit

class GotoBuyerViewModel(
  application: Application,
  schedulerProvider: SchedulerProvider,
  private val useCase: GotoBuyerUseCase
) : BaseViewModel(application, schedulerProvider) {

  /**
   * Receives only failures that are not NoSuchElementException.
   */
  val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
  val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

  private val mutablePurchaseList: MutableLiveData<List<PurchaseItem>> = MutableLiveData()
  /**
   * Read-only view of mutablePurchaseList, so observers cannot set values themselves.
   */
  val getPurchaseList: LiveData<List<PurchaseItem>> = mutablePurchaseList

  /**
   * doFinally runs after success or error alike, so loadingLiveData returns to false on both
   * outcomes.
   */
  fun getTransactionList() {
    useCase
      .getTransactionList()
      .compose(applySingleSchedulers())
      .doOnSubscribe { loadingLiveData.value = true }
      .doFinally { hideLoading(this) }
      .subscribe({ onPurchaseListLoaded(it) }, { onError(it) })
  }

  private fun onPurchaseListLoaded(
    purchases: List<PurchaseItem>
  ) {
    mutablePurchaseList.value = purchases
  }

  private fun onError(throwable: Throwable) {
    val handler = ALErrorHandler()
    val error = handler.extraError(throwable)
    // An empty result is reported as NoSuchElementException; show an empty list instead of an error.
    if (throwable is NoSuchElementException) {
      mutablePurchaseList.value = emptyList()
    } else {
      errorLiveData.value = Result.OnError(error)
    }
  }

  companion object {
    /**
     * Takes the view model as a parameter because a companion function has no instance receiver.
     */
    private fun hideLoading(viewModel: GotoBuyerViewModel) {
      viewModel.loadingLiveData.value = false
    }
  }
}
