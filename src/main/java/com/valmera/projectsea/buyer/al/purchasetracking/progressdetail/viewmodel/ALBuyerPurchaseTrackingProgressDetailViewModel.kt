/*
 * Fetches a purchase's progress detail for the property code and serial number carried in the
 * bundle, starting as soon as the view model is created. Loading state, the fetched detail and any
 * error are exposed through separate LiveData. The fetched detail is written to progressDetail,
 * and progressList is derived from it for display.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.ALBuyerPurchaseTrackingProgressDetailBundle
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressDetail
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressItem
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressLabelItem
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressPaymentPlanItem
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.usecase.GetBuyerPurchaseProgressDetailUseCase

class ALBuyerPurchaseTrackingProgressDetailViewModel(
  app: Application,
  schedulerProvider: SchedulerProvider,
  private val bundle: ALBuyerPurchaseTrackingProgressDetailBundle,
  private val errorHandler: ErrorHandler,
  private val getBuyerPurchaseProgressDetailUseCase: GetBuyerPurchaseProgressDetailUseCase
) : BaseViewModel(
  app,
  schedulerProvider
) {

  private val _loading = MutableLiveData<Boolean>()
  val loadingLiveData: LiveData<Boolean> = _loading

  private val _progressDetail = MutableLiveData<ALBuyerPurchaseProgressDetail>()
  val progressDetail: LiveData<ALBuyerPurchaseProgressDetail> = _progressDetail

  /**
   * Rebuilt on every progressDetail emission, always in this order: the payment plan row, the
   * progress title label, then one row per progress step.
   */
  val progressList: LiveData<List<ALBuyerPurchaseProgressListItem>> = progressDetail.map { detail ->
    mutableListOf<ALBuyerPurchaseProgressListItem>(
      ALBuyerPurchaseProgressPaymentPlanItem(
        getAppString("v4_al_buyer_purchase_details_payment_plan_title"),
        detail.planName,
        detail.planDetailsHtml
      ),
      ALBuyerPurchaseProgressLabelItem(getAppString("v4_al_buyer_purchase_details_transaction_progress_title")),
    ).apply {
      val progress = detail.progressItem
      val item = progress.lastOrNull { it.getIsStatusDone() }
      // Zero-based position of the last step whose status is done, or -1 when none is done; for
      // steps done, done, pending this gives 1.
      val lastDoneItemIndex = item?.let { progress.indexOf(item) } ?: -1
      addAll(progress.mapIndexed { index: Int, progressItem: ALBuyerPurchaseProgressDetail.ProgressItem ->
        ALBuyerPurchaseProgressItem(
          index + 1,
          lastDoneItemIndex,
          progressItem
        )
      })
    }
  }

  val errorLiveData = MutableLiveData<Result<Unit>>()

  init {
    getBuyerPurchaseProgressDetail()
  }

  /**
   * Each call starts a new request and adds its subscription to compositeDisposable, which
   * BaseViewModel supplies.
   */
  fun getBuyerPurchaseProgressDetail() {
    getBuyerPurchaseProgressDetailUseCase(
      bundle.propertyCode,
      bundle.serialNo
    )
      .compose(applySingleSchedulers())
      .doOnSubscribe { _loading.value = true }
      .doFinally { _loading.value = false }
      .subscribe({
        _progressDetail.value = it
      }, {
        // A failure leaves progressDetail with its previous value and reports the error through
        // errorLiveData.
        errorLiveData.value = errorHandler.extraError(it).toResult()
      })
      .let(compositeDisposable::add)
  }
}
