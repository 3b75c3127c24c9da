/*
 * Holds the state for a two-tab screen that shows a mall's parking info and parking offer pages as
 * content strings fetched through the use case. The tab list depends on the mall, and init selects
 * the tab named by the bundle key. A tab change loads that tab's page, and once content is stored
 * the page is not requested again during this view model's life. Both requests share one loading
 * flag and one error LiveData.
 */
package com.valmera.projectsea.parking.k11.parkingfeeandoffers.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppMemberCode
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingFeeAndOfferTab
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.ui.tablayout.getPositionByKey
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.K11ParkingFeeAndOfferBundle
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.usecase.K11ParkingFeeAndOfferUseCase

class K11ParkingFeeAndOfferViewModel(
    app: Application, schedulerProvider: SchedulerProvider, val bundle: K11ParkingFeeAndOfferBundle,
    private val parkingMall: K11ParkingMall, private val k11ParkingFeeAndOfferUseCase: K11ParkingFeeAndOfferUseCase
) : BaseViewModel(app, schedulerProvider) {

    companion object {
        const val TAB_INFO = "k11_tab_parking_info"
        const val TAB_OFFER = "k11_tab_parking_offer"
    }

    /**
     * Receives Result.OnError when a response has no page and when the request itself fails; both
     * tabs post to it.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Starts as true so the screen shows loading before the first request subscribes; both loads
     * set and clear this same flag.
     */
    private val loadingState = MutableLiveData(true)
    val loadingLiveData: LiveData<Boolean> = loadingState

    /**
     * These keys must match the ones the page adapter switches on; the titles vary with
     * parkingMall.
     */
    val tabItemList = listOf(
        OneAppBasicTabItem<String>(
            title = K11ParkingFeeAndOfferTab.getTabNameByMallCode(K11ParkingFeeAndOfferTab.PARKING_INFO, parkingMall).getAppString(),
            key = TAB_INFO, contentDescription = "button_feeOffer_info"
        ),
        OneAppBasicTabItem<String>(
            title = K11ParkingFeeAndOfferTab.getTabNameByMallCode(K11ParkingFeeAndOfferTab.PARKING_OFFER, parkingMall).getAppString(),
            key = TAB_OFFER, contentDescription = "button_feeOffer_offer"
        )
    )

    private val parkingInfoContent = MutableLiveData<String>()
    val getParkingInfoLiveData: LiveData<String> = parkingInfoContent

    private val parkingOfferContent = MutableLiveData<String>()
    val getParkingOfferLiveData: LiveData<String> = parkingOfferContent

    /**
     * Runs after tabItemList is built, because initializers above run first. When getPositionByKey
     * returns null, position 0 (the info tab) is used.
     */
    init {
        onTabChange(tabItemList.getPositionByKey(bundle.tabKey) ?: 0)
    }

    /**
     * The exhaustive when gives the mall segment of every page name; for example, MUSEA gives
     * musea.
     */
    fun mallCode(): String {
        return when (parkingMall) {
            K11ParkingMall.ELEVEN_SKIES -> "11skies"
            K11ParkingMall.ART_MALL -> "artmall"
            K11ParkingMall.MUSEA -> "musea"
        }
    }

    fun loadParkingInfo() {
        // A non-null value, even an empty string, means the page was already loaded, so switching
        // back sends no request. A failed load leaves it null, so the next switch retries.
        if (parkingInfoContent.value != null) {
            return
        }

        // For example, ART_MALL gives app_artmall_parking_info_tab_1.
        val pageName = "app_${mallCode()}_parking_info_tab_1"

        k11ParkingFeeAndOfferUseCase.getParkingInfo(pageName).compose(applySingleSchedulers())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribe({ response ->
                response.page?.let {
                    // A page with null content is stored as an empty string, which still counts as
                    // loaded.
                    parkingInfoContent.value = it.content.orEmpty()
                } ?: run {
                    // A successful response that has no page is reported as a general system
                    // error.
                    errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                }
            }, {
                it.printStackTrace()
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            })
    }

    private fun loadParkingOffer() {
        // Uses the same once-only rule as loadParkingInfo, with this tab's own cached value.
        if (parkingOfferContent.value != null) {
            return
        }

        // General members share the gold member page
        val pageName = "app_${mallCode()}_parking_info_tab_2_${
            when (K11UserManager.userLiveData.value?.member) {
                is K11Member.Member_GENERAL,
                is K11Member.Member_GOLD -> OneAppMemberCode.GOLD_MEMBER.code
                is K11Member.Member_BLACK -> OneAppMemberCode.BLACK_MEMBER.code
                is K11Member.Member_BV -> OneAppMemberCode.BV_MEMBER.code
                else -> OneAppMemberCode.GOLD_MEMBER.code
            }
        }"

        // The page name built above ends with a member code. A black member at ELEVEN_SKIES
        // requests app_11skies_parking_info_tab_2_ followed by the black member code. A null user
        // or an unmatched member falls to the gold code.
        k11ParkingFeeAndOfferUseCase.getParkingOffer(pageName).compose(applySingleSchedulers())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribe({ response ->
                response.page?.let {
                    parkingOfferContent.value = it.content.orEmpty()
                } ?: run {
                    errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                }
            }, {
                it.printStackTrace()
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            })
    }

    /**
     * A position outside tabItemList gives a null key, so nothing loads.
     */
    fun onTabChange(position: Int) {
        val currentTabKey = tabItemList.getOrNull(position)?.key
        when (currentTabKey) {
            TAB_INFO -> loadParkingInfo()
            TAB_OFFER -> loadParkingOffer()
        }
    }
}
