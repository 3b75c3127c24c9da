/*
 * Loads an offer landing model through the use case on an IO coroutine and publishes it into a
 * replaying shared flow. The category tabs, the merchant list and the offer list are all derived
 * from that flow as lazily started state flows. Category and merchant selections live in two state
 * flows that feed the filtered lists, and picking a category clears the merchant selection. The
 * base class's loading state and the error flag together decide the empty-state and app bar
 * scrolling flags. requestOfferLanding runs once from init and can be called again to refresh.
 */
package nwg.kdp.offer.landing.viewmodel

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nwd.kdp.shared.di.VariablesHelper
import nwd.kdp.shared.model.merchant.KDPOfferLandingModel
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse
import nwg.kdp.base.BaseViewModel
import nwg.kdp.base.common.manager.MemberInfoManager
import nwg.kdp.base.tracking.AnalyticsTracker
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.tickerFlow
import nwg.kdp.offer.landing.usecase.GetOfferLandingModelUseCase
import nwg.kdp.offer.model.HomeAuctionOffer
import nwg.kdp.offer.model.OfferLandingOfferModel

class OfferLandingViewModel(
  app: Application,
  private val analyticsTracker: AnalyticsTracker,
  private val getOfferLandingModelUseCase: GetOfferLandingModelUseCase,
  private val memberInfoManager: MemberInfoManager
) : BaseViewModel(app) {
  /**
   * Emits Unit once per second for whoever collects it.
   */
  val timerFlow: Flow<Unit> = tickerFlow(1.toDuration(DurationUnit.SECONDS))

  private val mutableShowError = MutableStateFlow(false)
  val showError = mutableShowError.asStateFlow()

  /**
   * Replay of one lets derived flows that start later still get the last loaded model; until the
   * first emission they keep their initial values.
   */
  private val modelFlow = MutableSharedFlow<KDPOfferLandingModel>(replay = 1)

  /**
   * combine waits for both sources, so this stays false until a model arrives; after that it is
   * true only when the offer list is empty and loading has finished.
   */
  val noOffer: StateFlow<Boolean> = modelFlow.combine(mainLoading) { model, isLoading ->
    model.offerList.isEmpty() && !isLoading
  }.stateIn(viewModelScope, SharingStarted.Lazily, false)

  /**
   * For example, a skeleton refresh sets mainLoading, which turns scrolling off even when offers
   * and no error are present.
   */
  val canAppBarScroll: StateFlow<Boolean> = combine(noOffer, showError, mainLoading) { noOffer, showError, isLoading ->
    !noOffer && !showError && !isLoading
  }.stateIn(viewModelScope, SharingStarted.Lazily, false)

  private val mutableSelectedCategoryId = MutableStateFlow(-1L) // -1L means all categories
  val selectedCategoryId = mutableSelectedCategoryId.asStateFlow()
  /**
   * Merchant ids toggled by updateSelectedMerchantIds; cleared whenever the category changes.
   */
  private val mutableSelectedMerchantIds = MutableStateFlow(emptySet<Long>())
  val selectedMerchantIds = mutableSelectedMerchantIds.asStateFlow()

  val offerCategoryTabFlow: StateFlow<List<KDPOfferLandingModel.CategoryItem>> = modelFlow.map {
    it.categoryList
  }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

  /**
   * Any non-negative category id filters merchants by that category, while -1 yields the full
   * list; merchant selection does not affect this list.
   */
  val displayMerchantList: StateFlow<List<KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingMerchant>> =
      modelFlow.combine(mutableSelectedCategoryId) { model, selectedCatId ->
    if (selectedCatId >= 0) {
      model.getFilteredMerchantListByCatId(selectedCatId)
    } else {
      model.merchantList
    }
  }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

  /**
   * Each filtered item becomes a UI model: ads items are wrapped alone, and card items are paired
   * with a HomeAuctionOffer built from the same item.
   */
  val displayOfferList: StateFlow<List<OfferLandingOfferModel>> =
    combine(modelFlow, selectedCategoryId, selectedMerchantIds) { model, selectedCategoryId, selectedMerchantIds ->
    model.getFilteredOfferListByCarIdAndMerchantIds(selectedCategoryId, selectedMerchantIds).map { item ->
      when (item) {
        is KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferAdsItem -> OfferLandingOfferModel.AdsItem(item)
        is KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferCardItem -> OfferLandingOfferModel.OfferItem(
          item,
          HomeAuctionOffer.from(item)
        )
      }
    }
  }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

  init {
    requestOfferLanding(true)
  }

  /**
   * The error flag is cleared before the request so that a retry hides the error view while
   * loading; hideMainLoading runs after both the success and the error branch.
   */
  fun requestOfferLanding(showSkeleton: Boolean, isRefresh: Boolean = false) {
    if (showSkeleton) {
      showMainLoading()
    }
    mutableShowError.value = false
    viewModelScope.launch(Dispatchers.IO) {
      val offerLandingResult = getOfferLandingModelUseCase.execute(
        VariablesHelper.getSystemVariables().kdTopUpEnable,
        VariablesHelper.getSystemVariables().kdEshopEnable,
        memberInfoManager.memberTierCode?.toString() ?: "",
      )

      when (offerLandingResult) {
        is ResultState.Success -> {
          val model = offerLandingResult.data
          val categoryList = model.categoryList
          val preSelectedCatExist = categoryList.any { it.id == mutableSelectedCategoryId.value }
          // Keep the current selection only on a refresh where that category still exists
          if (!isRefresh || !preSelectedCatExist) {
            if (model.hasFeature) {
              mutableSelectedCategoryId.value = 9527L  // Special ID of the featured category
            } else {
              // With an empty category list this falls back to -1, the all-categories value.
              mutableSelectedCategoryId.value = categoryList.firstOrNull()?.id ?: -1L
            }
          }
          // The selection is set before the model is emitted, so once the new model reaches the
          // combined flows it is filtered with the selection chosen for it.
          modelFlow.emit(model)
        }
        is ResultState.Error -> {
          val e = offerLandingResult.error
          analyticsTracker.logEvent(
            "offer_landing_error",
            bundleOf("error_message" to getAppString("v5_offer_landing_error_msg"))
          )
          // On a MutableStateFlow this emit just sets the value to true.
          mutableShowError.emit(true)
        }
      }
      hideMainLoading()
    }
  }

  /**
   * Clearing merchants stops ids picked under the previous category from filtering the new one.
   */
  fun updateSelectedCat(catId: Long) {
    viewModelScope.launch(Dispatchers.IO) {
      mutableSelectedCategoryId.value = catId
      mutableSelectedMerchantIds.value = emptySet()
    }
  }

  fun updateSelectedMerchantIds(merchantId: Long) {
    viewModelScope.launch(Dispatchers.IO) {
      // update applies the change atomically as a toggle: add returns false when the id is already
      // present, which then removes it, so {3} toggled with 3 gives {} and toggled with 4 gives
      // {3, 4}.
      mutableSelectedMerchantIds.update { current ->
        val merchantIds = current.toMutableSet()
        if (!merchantIds.add(merchantId)) {
          merchantIds.remove(merchantId)
        }
        merchantIds
      }
    }
  }


}
