/*
 * Loads and holds the trade listings for one estate's three tabs (bookmarked, all, and the
 * member's own), plus the status options used by the filter screen. Each load goes through a use
 * case on Rx schedulers, toggles the loading flag for its tab, and then posts the list or an error
 * to LiveData. The my-list output is combined with the selected status filter, so changing the
 * filter re-filters the held list without a reload. The first completed list load is the only one
 * that can resolve a deep-link trading id from the bundle, and it posts either the matching item
 * or a general error.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.TradeItem
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.TradeItem.TradeItemStatus
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.applyFilter
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.ALResidenceTradePlatformBundle
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.model.ALResidenceFilterListStatusItem
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase.ALResidenceGetTradingListUseCase
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase.ALResidenceGetTradingStatusUseCase
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase.ALResidenceUpdateTradingBookmarkUseCase

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ALResidenceTradePlatformViewModel(
  app: Application,
  schedulerProvider: SchedulerProvider,
  private val bundle: ALResidenceTradePlatformBundle,
  private val errorHandler: ErrorHandler,
  private val getTradingListUseCase: ALResidenceGetTradingListUseCase,
  private val updateTradingBookmarkUseCase: ALResidenceUpdateTradingBookmarkUseCase,
  private val getTradingStatusUseCase: ALResidenceGetTradingStatusUseCase,
) : BaseViewModel(app, schedulerProvider) {

  /**
   * Filled only by my-list loads, and it keeps just the TradeItem entries from the loaded list.
   */
  var myTradeItemOriginalList: List<TradePlatformListItem> = emptyList()
  /**
   * Set to true in doFinally of every list load. The deep-link lookup in the success callback
   * therefore runs only while this is still false.
   */
  var isDeepLinkHandled: Boolean = false

  // LiveData
  private val mutableSelectedFilterOptionList = MutableLiveData<List<TradeItemStatus>>()
  val selectedFilterOptionList: LiveData<List<TradeItemStatus>> = mutableSelectedFilterOptionList

  private val mutableFilterStatusOptionList = MutableLiveData<List<ALResidenceFilterListStatusItem>>()
  val filterStatusOptionList: LiveData<List<ALResidenceFilterListStatusItem>> = mutableFilterStatusOptionList

  private val mutableAllTradeItem = MutableLiveData<List<TradePlatformListItem>>()
  val allTradeItem: LiveData<List<TradePlatformListItem>> = mutableAllTradeItem

  private val mutableBookmarkedTradeItem = MutableLiveData<List<TradePlatformListItem>>()
  val bookmarkedTradeItem: LiveData<List<TradePlatformListItem>> = mutableBookmarkedTradeItem

  private val mutableMyTradeItem = MutableLiveData<List<TradePlatformListItem>>()
  /**
   * Nulls from either source are treated as empty lists before applyFilter. An unset filter
   * therefore passes an empty status list to applyFilter.
   */
  val myTradeItem: LiveData<List<TradePlatformListItem>> = mutableMyTradeItem.combine(selectedFilterOptionList) { list, filterList ->
    val list = list.orEmpty()
    val filterList = filterList.orEmpty()

    list.applyFilter(filterList)
  }

  /**
   * onTabChange uses list order as tab position: 0 is bookmarked, 1 is all, 2 is my. The
   * bookmarked tab has an empty title and carries only the star icons.
   */
  val tabItemList: List<OneAppBasicTabItem<String>> = run {
    val selectedIcon = AssetFile.Image("K11oneapp_al_star_style2_on")
    val unselectedIcon = AssetFile.Image("K11oneapp_al_star_style2_off")

    listOf(
      OneAppBasicTabItem(title = "", key = "bookmarked", selectedIcon = selectedIcon, unselectedIcon = unselectedIcon),
      OneAppBasicTabItem(title = getAppString("v4_al_resi_trade_tab_all_list"), key = "all"),
      OneAppBasicTabItem(title = getAppString("v4_al_resi_trade_tab_my_list"), key = "my"),
    )
  }

  private val filterPageRoutingTrigger = MutableLiveData<Unit>()
  val onGetStatusSuccess: LiveData<Unit> get() = filterPageRoutingTrigger
  fun clearFilterPageRouting() {
    // Resets the routing trigger to null after it has been consumed. Observers then get null
    // rather than Unit and can tell that there is nothing to navigate.
    filterPageRoutingTrigger.value = null
  }

  private val mutableBookmarkedListLoading = MutableLiveData<Boolean>()
  val bookmarkedListLoading: LiveData<Boolean> = mutableBookmarkedListLoading

  private val mutableAllListLoading = MutableLiveData<Boolean>()
  val allListLoading: LiveData<Boolean> = mutableAllListLoading

  private val mutableMyListLoading = MutableLiveData<Boolean>()
  val myListLoading: LiveData<Boolean> = mutableMyListLoading

  /**
   * Public and mutable, and shared by every load and update path in this class. Each failure
   * replaces the previous value.
   */
  val errorLiveData = MutableLiveData<Result<Unit>>()
  val deepLinkTradeItem = SingleLiveData<TradeItem>()

  fun getTradeItemList(isBookmark: Boolean, isMyList: Boolean) {
    val estateId = bundle.estateId
    // Without a member id, an empty string is sent to the use case.
    val memberId = ALUserManager.getMemberId()?.toString().orEmpty()

    compositeDisposable.add(
      getTradingListUseCase.execute(estateId, memberId, isBookmark, isMyList)
        .compose(applySingleSchedulers())
        .doOnSubscribe {
          // The flags mirror the branches in the success callback. Bookmark takes precedence when
          // both booleans are true, so my-list loading is flagged only when isBookmark is false.
          if (!isBookmark && !isMyList) {
            mutableAllListLoading.value = true
          } else {
            if (isBookmark) {
              mutableBookmarkedListLoading.value = true
            } else {
              if (isMyList) {
                mutableMyListLoading.value = true
              }
            }
          }
        }
        .doFinally({
          // error, complete 等に関係なく必ず実行
          if (!isBookmark && !isMyList) {
            mutableAllListLoading.value = false
          } else {
            if (isBookmark) {
              mutableBookmarkedListLoading.value = false
            } else {
              if (isMyList) {
                mutableMyListLoading.value = false
              }
            }
          }
          // Rx runs doFinally after the success callback has returned. The first load's check
          // below therefore still sees false, and every later load sees true.
          isDeepLinkHandled = true
        })
        .subscribe({
          if (isBookmark) {
            mutableBookmarkedTradeItem.value = it
          } else {
            if (isMyList) {
              // If the result holds no TradeItem at all, for example only non-trade list entries,
              // the my tab receives an empty list rather than those entries.
              val hasTradeItem: Boolean = it.any { item -> item is TradeItem }
              myTradeItemOriginalList = it.filterIsInstance<TradeItem>()
              mutableMyTradeItem.value = if (hasTradeItem) it else emptyList()
            } else {
              mutableAllTradeItem.value = it
            }
          }

          // tradingIdがある場合、対象のidのアイテムを取得
          val tradingId = bundle.tradingId
          if (tradingId != null && !isDeepLinkHandled) {
            viewModelScope.launch {
              // The search runs 200 ms later in viewModelScope, over the list captured from this
              // load, not over the current LiveData value.
              delay(200)

              // Ids are compared as strings, so a trading id of 42 matches a bundle value of "42".
              val hasItem: TradeItem? = it.filterIsInstance<TradeItem>().find { item ->
                item.tradingId?.toString() == tradingId
              }

              if (hasItem != null) {
                deepLinkTradeItem.value = hasItem
              } else {
                // エラー表示
                errorLiveData.value = Error.getGeneralSystemError().toResult()
              }
            }
          }
        }, {
          // An empty-result exception clears the requested tab's list instead of reporting an
          // error. Every other error goes to errorLiveData.
          if (it is NoSuchElementException) {
            if (isBookmark) {
              mutableBookmarkedTradeItem.value = emptyList()
            } else {
              if (isMyList) {
                mutableMyTradeItem.value = emptyList()
              } else {
                mutableAllTradeItem.value = emptyList()
              }
            }
          } else {
            errorLiveData.value = errorHandler.extraError(it).toResult()
          }
        }),
    )
  }

  /**
   * Shares the my-list loading flag, so the my tab shows loading while the status options are
   * fetched.
   */
  fun getTradingStatus() {
    compositeDisposable.add(
      getTradingStatusUseCase.execute()
        .compose(applySingleSchedulers())
        .doOnSubscribe { mutableMyListLoading.value = true }
        .doFinally({ mutableMyListLoading.value = false })
        .subscribe(
          {
            // The options are posted before the trigger fires, so an observer reacting to
            // onGetStatusSuccess can already read filterStatusOptionList.
            mutableFilterStatusOptionList.value = it
            filterPageRoutingTrigger.value = Unit // Filter画面へ遷移
          },
          {
            errorLiveData.value = errorHandler.extraError(it).toResult()
          },
        ),
    )
  }

  fun onTabChange(position: Int) {
    // An index outside the tab list maps to an empty key, which matches no branch, so nothing
    // loads.
    when (tabItemList.getOrNull(position)?.key.orEmpty()) {
      "bookmarked" -> getTradeItemList(isBookmark = true, isMyList = false)
      "all" -> getTradeItemList(isBookmark = false, isMyList = false)
      "my" -> getTradeItemList(isBookmark = false, isMyList = true)
    }
  }

  fun removeItemFromBookmarkList(position: Int) {
    // Edits a copy of the current list and posts it back. If no bookmarked list has been loaded
    // yet, the value stays null.
    mutableBookmarkedTradeItem.value = mutableBookmarkedTradeItem.value?.toMutableList()?.apply {
      removeAt(position)
    }
  }

  /**
   * Feeds the second source of myTradeItem, which re-applies the filter to the last loaded my
   * list.
   */
  fun updateSelectedFilterOptionList(resultList: List<TradeItemStatus>) {
    mutableSelectedFilterOptionList.value = resultList
  }

  /**
   * Success is ignored, a failure is posted to errorLiveData, and no list is reloaded afterwards.
   */
  fun updateTradeItemBookmarkStatus(tradingId: String?) {
    // Without a member id, an empty string is passed to the use case, just as in getTradeItemList.
    val memberId = ALUserManager.getMemberId()?.toString().orEmpty()

    compositeDisposable.add(
      updateTradingBookmarkUseCase.execute(memberId, tradingId)
        .compose(applySingleSchedulers())
        .doOnSubscribe { /* Do nothing */ }
        .doFinally { /* Do nothing */ }
        .subscribe(
          { /* Do nothing */ },
          {
            errorLiveData.value = errorHandler.extraError(it).toResult()
          },
        ),
    )
  }
}
