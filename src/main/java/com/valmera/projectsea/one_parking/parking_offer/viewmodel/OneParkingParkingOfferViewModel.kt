/*
 * Holds the state for a parking-offer screen with one or two tabs for a given mall. Each tab's
 * content is loaded through the use case as an Rx Single and published through coroutine flows
 * that are exposed as LiveData. The init block picks the starting tab from the bundle and loads
 * it, and onTabChange loads whichever tab is selected later. Each tab's replayed content works as
 * a cache, so a tab that already has content is not requested again. Both tabs share one loading
 * flag, and errors and tab-change titles are sent as one-off events.
 */
package com.valmera.projectsea.one_parking.parking_offer.viewmodel

import android.app.Application
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppMemberCode
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.bundle.one_parking.OneParkingParkingOfferTab
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.ui.tablayout.getPositionByKey
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.parking_offer.OneParkingParkingOfferBundle
import com.valmera.projectsea.one_parking.parking_offer.usecase.OneParkingParkingOfferUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OneParkingParkingOfferViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    bundle: OneParkingParkingOfferBundle,
    val parkingMall: OneParkingMall,
    val oneParkingParkingOfferUseCase: OneParkingParkingOfferUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * This flow has no replay or buffer, so an error emitted while nothing is collecting is
     * dropped.
     */
    private val errorEvents = MutableSharedFlow<Result<Unit>>()
    val errorFlow = errorEvents.asLiveData()

    /**
     * Both tabs share this flag, so when either load finishes it is cleared, even if the other tab
     * is still loading.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingLiveData = loadingState.asLiveData()

    /**
     * With replay = 1 the latest content is kept and handed to new collectors, and loadTabOne
     * treats a non-null LiveData value as already loaded.
     */
    private val tabOneContentEvents = MutableSharedFlow<String>(replay = 1)
    val getTabOneInfo = tabOneContentEvents.asLiveData()

    private val tabTwoContentEvents = MutableSharedFlow<String>(replay = 1)
    val getTabTwoInfo = tabTwoContentEvents.asLiveData()

    /**
     * Has no replay, so a title reaches only collectors that are active when it is emitted.
     */
    private val tabChangedEvents = MutableSharedFlow<String>()
    val onTabChangedEventTracker = tabChangedEvents.asSharedFlow()

    init {
        // With no tab in the bundle, the empty key is looked up, and if no position is found it
        // falls back to position 0, which is always tab one.
        onTabChange(getTabItemList().getPositionByKey(bundle.offerTab?.getTabKey() ?: "") ?: 0)
    }

    private fun hideTabOneLoading() {
        loadingState.value = false
    }

    private fun hideTabTwoLoading() {
        loadingState.value = false
    }

    /**
     * The throwable is null when a response came back without a page. emit suspends, so it runs in
     * viewModelScope.
     */
    private fun emitError(throwable: Throwable?) {
        viewModelScope.launch {
            errorEvents.emit(Result.OnError(BasicErrorHandler().extraError(throwable)))
        }
    }

    /**
     * Rebuilt on every call: tab one is always at position 0, and tab two is at position 1 only
     * while isTabTwoEnabled is true.
     */
    fun getTabItemList(): List<OneAppBasicTabItem<String>> {
        val itemList: ArrayList<OneAppBasicTabItem<String>> = arrayListOf()

        OneParkingParkingOfferTab.SPENDING_OFFER_AND_MEMBER_PRIVILEGE.let { tab ->
            val tabData = OneAppBasicTabItem(
                title = getAppString(
                    OneParkingParkingOfferTab.getTabNameByMallCode(
                        tab,
                        parkingMall
                    )
                ),
                key = tab.getTabKey(),
                contentDescription = "button_parkingOffers_offer"
            )
            itemList.add(tabData)
        }

        // Reads the global system variable on every call, so the list can change between calls if
        // that variable changes.
        if (isTabTwoEnabled()) {
            OneParkingParkingOfferTab.LIMITED_TIME_PARKING_PRIVILEGE.let { tab ->
                val tabData = OneAppBasicTabItem(
                    title = getAppString(
                        OneParkingParkingOfferTab.getTabNameByMallCode(
                            tab,
                            parkingMall
                        )
                    ),
                    key = tab.getTabKey(),
                    contentDescription = "button_parkingOffers_offer_limited"
                )
                itemList.add(tabData)
            }
        }

        return itemList
    }

    fun loadTabOne() {
        // Skips the request once content has been emitted, including empty content.
        if (getTabOneInfo.value != null) return
        var customUserTag: String? = null
        val user = K11UserManager.getUserLiveData().value
        // General and gold members both map to the gold code, and the final else also gives the
        // gold code when there is no user or member.
        if (user?.member is K11Member.Member_GENERAL || user?.member is K11Member.Member_GOLD) {
            customUserTag = OneAppMemberCode.GOLD_MEMBER.getCode()
        } else if (user?.member is K11Member.Member_PLATINUM) {
            customUserTag = OneAppMemberCode.PLATINUM_MEMBER.getCode()
        } else if (user?.member is K11Member.Member_BLACK) {
            customUserTag = OneAppMemberCode.BLACK_MEMBER.getCode()
        } else if (user?.member is K11Member.Member_BV) {
            customUserTag = OneAppMemberCode.BV_MEMBER.getCode()
        } else {
            customUserTag = OneAppMemberCode.GOLD_MEMBER.getCode()
        }
        // For example, a mall key name X and member code Y give "app_X_parking_offer_tab1_Y".
        val pageCustomKey =
            "app_" + parkingMall.keyAPIMallName + "_parking_offer_tab1_" + customUserTag
        // The flag is set on subscribe and cleared in doFinally, which runs after success, after
        // error or on disposal.
        oneParkingParkingOfferUseCase
            .getTabContent(pageCustomKey, parkingMall)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { hideTabOneLoading() }
            .subscribe({ result ->
                if (result.page == null) {
                    // A response without a page is reported as an error with no throwable.
                    emitError(null)
                } else {
                    viewModelScope.launch {
                        // Null content becomes "", which still counts as loaded for the check in
                        // loadTabOne.
                        tabOneContentEvents.emit(result.page?.content ?: "")
                    }
                }

            }, { error ->
                error.printStackTrace()
                emitError(error)
            }).addToDisposable()
    }

    fun loadTabTwo() {
        if (getTabTwoInfo.value != null) return
        // Unlike tab one, this key does not depend on the member tier.
        val pageCustomKey = "app_" + parkingMall.keyAPIMallName + "_parking_offer_tab2"
        oneParkingParkingOfferUseCase
            .getTabContent(pageCustomKey, parkingMall)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { hideTabTwoLoading() }
            .subscribe({ result ->
                if (result.page == null) {
                    emitError(null)
                } else {
                    viewModelScope.launch {
                        tabTwoContentEvents.emit(result.page?.content ?: "")
                    }
                }
            }, { error ->
                error.printStackTrace()
                emitError(error)
            }).addToDisposable()
    }

    /**
     * If the system variable is missing, every branch compares null with "1" and returns false.
     */
    fun isTabTwoEnabled(): Boolean {
        val systemVariable = GlobalOneAppData.getOneAppSystemVariable()
        // The when has no else branch, so it must cover every OneParkingMall value to compile.
        return when (parkingMall) {
            OneParkingMall.ELEVEN_SKIES -> systemVariable?.eleven_skies_parking_is_show_parking_offer_tab2 == "1"
            OneParkingMall.MUSEA -> systemVariable?.musea_parking_is_show_parking_offer_tab2 == "1"
            OneParkingMall.ART_MALL -> systemVariable?.artmall_parking_is_show_parking_offer_tab2 == "1"
        }
    }

    fun onTabChange(position: Int) {
        // A position outside the list gives a null key, so nothing is loaded, but a title event is
        // still sent.
        when (getTabItemList().getOrNull(position)?.key) {
            OneParkingParkingOfferTab.SPENDING_OFFER_AND_MEMBER_PRIVILEGE.getTabKey() -> {
                loadTabOne()
            }
            OneParkingParkingOfferTab.LIMITED_TIME_PARKING_PRIVILEGE.getTabKey() -> {
                loadTabTwo()
            }
        }
        // The title is read from a freshly built list, and it is "" when the position is out of
        // range.
        val title = getTabItemList().getOrNull(position)?.title ?: ""
        viewModelScope.launch {
            tabChangedEvents.emit(title)
        }
    }
}
