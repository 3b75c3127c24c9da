/*
 * Drives the parking landing screen for one mall. Each refresh fetches vacancy, the member's cars
 * and promotional banners in parallel on the IO dispatcher, then applies all three results on the
 * main thread as LiveData the screen observes. The top section shows either the car carousel, a
 * car error state or the banner carousel, depending on login, the car call's outcome and whether
 * any cars came back. The selected car survives refreshes by plate, or can be preset through
 * updateSelectedCarInfoFromFindMyCar before the next car update. Taps on display items are written
 * to SingleLiveData events that the screen reads through the getters.
 */
package com.valmera.projectsea.parking.k11.landing

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.parking.k11.landing.model.K11CarouselBanners
import com.valmera.projectsea.parking.k11.landing.model.K11MyCars
import com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingFunctionItem
import com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem
import com.valmera.projectsea.parking.k11.landing.model.K11ParkingTopSectionState
import com.valmera.projectsea.parking.k11.landing.model.K11ParkingVacancy
import com.valmera.projectsea.parking.k11.manager.K11ParkingTimerManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * init starts the first load. onPageAppear refreshes only after that load's results have been
 * applied.
 */
class K11ParkingLandingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: K11ParkingLandingBundle,
    private val useCase: K11ParkingLandingUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Prefixed to every Timber log line in this class.
     */
    val TAG = "ParkingLanding"
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    /**
     * Starts true so the screen shows loading before the first fetch completes. It is then toggled
     * only by showLoading and hideLoading.
     */
    private val loadingLiveData = MutableLiveData(true)
    /**
     * Set to true once the first batch of results has been applied on the main thread, and never
     * reset here.
     */
    private val isInitLiveData = MutableLiveData(false)
    val parkingMall: K11ParkingMall = bundle.parkingMall
    /**
     * Has no initial value. It is set only through setTopSectionState, by the result handlers and
     * updateParkingInfoSectionByRedemptionAfterLogin.
     */
    private val stateK11ParkingTopSection: MutableLiveData<K11ParkingTopSectionState> = MutableLiveData()

    /**
     * Holds the last value passed to showVacancy, which is null when the fetch failed or returned
     * another type.
     */
    private var vacancy: K11ParkingVacancy? = null

    /**
     * Both arrow events carry the selected item's index minus or plus one, unclamped here. For
     * example, a selected index of 0 emits -1 on the left arrow.
     */
    private val onClickArrowLeftEvent = SingleLiveData<Int>()
    private val onClickArrowRightEvent = SingleLiveData<Int>()
    /**
     * Receives, through postValue, the list position of whichever car showMyCars selected, so the
     * carousel can scroll to it.
     */
    val scrollSelectedCarIndexEvent by lazy { SingleLiveData<Int>() }

    //My Cars Section
    private val myCarsMutable = MutableLiveData<K11MyCars>()
    /**
     * The raw K11MyCars from the last showMyCars call.
     */
    private val myCarsLiveData: LiveData<K11MyCars> = myCarsMutable
    /**
     * Built only by showMyCars, which substitutes a single ErrorPage entry for an empty list, so
     * it never holds an empty list.
     */
    private val myCarsDisplayMutable = MutableLiveData<List<K11ParkingLandingCarInfoItem>>()
    private val myCarsDisplayLiveData: LiveData<List<K11ParkingLandingCarInfoItem>> =
        myCarsDisplayMutable
    /**
     * The current car, set from a Find My Car plate, the previous selection, the default first
     * item, or a scroll.
     */
    private val myCarSelectedDisplayMutable = MutableLiveData<K11ParkingLandingCarInfoItem.Item>()
    /**
     * Rebuilt whenever the timer tick, the selection or the display list emits. The item's own
     * index feeds the arrow events, so a refresh that reorders cars changes what the arrows point
     * to.
     */
    private val myCarSelectedDisplayLiveData: LiveData<K11ParkingLandingCarInfoItem.Item?> =
        combine(
            K11ParkingTimerManager.timestampCurrent,
            myCarSelectedDisplayMutable,
            myCarsDisplayLiveData
        ) { timestampCurrent, item, list ->
            if (item == null || list == null)
                // Stays null until both a selection and a display list exist.
                return@combine null

            K11ParkingLandingCarInfoItem.Item.toModel(
                timestampCurrent,
                item,
                list,
                onClickArrowLeftEvent = { onClickArrowLeftEvent.value = item.index - 1 },
                onClickArrowRightEvent = { onClickArrowRightEvent.value = item.index + 1 }
            )
        }
    // Dots are shown only when there is more than one car item
    private val showDotsIndicatorCarInfo = MediatorLiveData<Boolean>().apply {
        // Relies on myCarsDisplayMutable only ever receiving non-null lists from showMyCars.
        addSource(myCarsDisplayLiveData) {
            // One car gives false and two give true. A lone ErrorPage also counts as one entry,
            // which gives false.
            value = it!!.size > 1
        }
    }

    /**
     * Starts enabled. Nothing in this class changes its status, and taps go through onClickRetry.
     */
    private val btnRetryMutable =
        MutableLiveData(
            OneAppButtonDisplayModel(
                title = getAppString("v5_k11_parkingV2_home_parking_retry_btn"),
                status = OneAppButtonStatus.ENABLE
            )
        )
    private val btnRetryLiveData: LiveData<OneAppButtonDisplayModel> = btnRetryMutable
    /**
     * A fixed theme shared by every retry button render.
     */
    private val btnRetryTheme = OneAppButtonThemeModel(
        backgroundColorEnable = R.color.k11_brown_4,
        titleTextStyleEnable = Style1.buttonText,
        titleColorEnable = R.color.common_white_100,

        rippleColorEnable = R.color.common_neutral_2,
        titleTextStyleDisable = Style1.buttonText,
        rippleColorDisable = R.color.common_neutral_3,
        loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size20x20,
            OneAppLoadingType.Dark,
            AppStyle.K11,
            false
        )
    )

    //Banner Section
    private val bannersMutable = MutableLiveData<K11CarouselBanners>()
    /**
     * Set only by showCarouselBanners, including the fallback failK11CarouselBanners.
     */
    private val bannersLiveData: LiveData<K11CarouselBanners> = bannersMutable

    /**
     * Never empty once set, because an empty banner list is replaced by a single Skeleton entry.
     */
    private val bannersDisplayMutable = MutableLiveData<List<K11ParkingLandingBannerItem>>()
    private val bannersDisplayLiveData: LiveData<List<K11ParkingLandingBannerItem>> =
        bannersDisplayMutable

    /**
     * Set only the first time a real banner item appears. Later refreshes leave the earlier
     * selection in place.
     */
    private val bannerSelectedMutable = MutableLiveData<K11ParkingLandingBannerItem.Item>()
    private val bannerSelectedLiveData: LiveData<K11ParkingLandingBannerItem.Item> =
        bannerSelectedMutable

    /**
     * Rebuilt from the vacancy on every refresh, and from null when the vacancy is unavailable.
     */
    private val parkingInfoMutable = MutableLiveData<K11ParkingLandingParkingInfoItem>()
    private val parkingInfoLiveData: LiveData<K11ParkingLandingParkingInfoItem> =
        parkingInfoMutable


    private val onClickFindMyCarEvent = SingleLiveData<Unit>()
    /**
     * A static tile whose tap only fires onClickFindMyCarEvent. The screen decides what happens
     * next.
     */
    private val itemFindMyCarLiveData =
        MutableLiveData(
            K11ParkingLandingFunctionItem(
                icon = AssetFile.Image("K11oneapp_k11_homeicon_parking_find_my_car"),
                title = getAppString("v5_k11_parkingV2_home_find_my_car_btn"),
                onClick = { onClickFindMyCarEvent.value = Unit },
                contentDescription = "button_parking_findMyCar"
            )
        )

    private val onClickRedeemFreeParkingEvent = SingleLiveData<Unit>()

    /**
     * A static tile whose tap only fires onClickRedeemFreeParkingEvent.
     */
    private val itemRedeemFreeParkingLiveData =
        MutableLiveData(
            K11ParkingLandingFunctionItem(
                icon = AssetFile.Image("K11oneapp_k11_homeicon_parking_free_parking"),
                title = getAppString("v5_k11_parkingV2_home_redeem_free_parking_btn"),
                onClick = { onClickRedeemFreeParkingEvent.value = Unit },
                contentDescription = "button_parking_redeemFree"

            )
        )

    private val onClickRedemptionHistoryEvent = SingleLiveData<Unit>()
    private val onClickLocationRouteEvent = SingleLiveData<Unit>()
    private val onClickFeeOfferEvent = SingleLiveData<Unit>()
    private val onClickEVChargingEvent = SingleLiveData<Unit>()

    /**
     * Rebuilt on every userLiveData emission. It reads K11UserManager.isLogin() rather than the
     * emitted value: logged in gives one redemption history item, logged out gives an empty list.
     */
    private val bottomFunctionsMediator = MediatorLiveData<List<K11ParkingLandingBottomFunctionItem>>().apply {
        addSource(K11UserManager.userLiveData) {
            value = if (K11UserManager.isLogin()) {
                listOf(createRedemptionHistoryItem())
            } else {
                emptyList()
            }
        }
    }
    private val bottomParkingHistoryLiveData: LiveData<List<K11ParkingLandingBottomFunctionItem>> = bottomFunctionsMediator
    /**
     * Chosen once at construction from the bundle's mall: ART_MALL gets only the fee offer item,
     * and the other malls get location, fee offer and EV charging. It is not updated afterwards.
     */
    private val bottomParkingInfoMutable: MutableLiveData<List<K11ParkingLandingBottomFunctionItem>> =
        MutableLiveData(
            when (bundle.parkingMall) {
                K11ParkingMall.ART_MALL -> listOf(
                    createFeeOfferItem()
                )
                else -> listOf(
                    createLocationRouteItem(),
                    createFeeOfferItem(),
                    createEvChargingItem()
                )
            }
        )
    private val bottomParkingInfoLiveData: LiveData<List<K11ParkingLandingBottomFunctionItem>> = bottomParkingInfoMutable
    /**
     * Both fields form a pending Find My Car request, set by updateSelectedCarInfoFromFindMyCar
     * and cleared by the next showMyCars.
     */
    private var selectedMethod: String? = null
    private var selectedCarPlate: String? = null

    /**
     * Uses setValue, so it must run on the main thread, as it does inside the Main launch.
     */
    private fun hideLoading() {
        Timber.d("$TAG hideLoading")
        loadingLiveData.value = false
    }

    /**
     * Called from updateParkingLanding on the caller's thread, and LiveData setValue needs the
     * main thread.
     */
    private fun showLoading() {
        Timber.d("$TAG showLoading")
        loadingLiveData.value = true
    }

    fun getStateK11ParkingTopSection(): MutableLiveData<K11ParkingTopSectionState> = stateK11ParkingTopSection
    fun getLoadingLiveData(): MutableLiveData<Boolean> = loadingLiveData
    fun getBannersLiveData(): LiveData<K11CarouselBanners> = bannersLiveData
    fun getBannersDisplayLiveData(): LiveData<List<K11ParkingLandingBannerItem>> =
        bannersDisplayLiveData

    fun getBannerSelectedLiveData(): LiveData<K11ParkingLandingBannerItem.Item> =
        bannerSelectedLiveData

    fun getParkingInfoLiveData(): LiveData<K11ParkingLandingParkingInfoItem> = parkingInfoLiveData
    fun getMyCarsLiveData(): LiveData<K11MyCars> = myCarsLiveData
    fun getMyCarsDisplayLiveData(): LiveData<List<K11ParkingLandingCarInfoItem>> =
        myCarsDisplayLiveData

    fun getMyCarSelectedDisplayLiveData(): LiveData<K11ParkingLandingCarInfoItem.Item?> =
        myCarSelectedDisplayLiveData

    fun getItemFindMyCarLiveData() = itemFindMyCarLiveData
    fun getItemRedeemFreeParkingLiveData() = itemRedeemFreeParkingLiveData
    fun getOnClickFindMyCarEvent(): SingleLiveData<Unit> = onClickFindMyCarEvent
    fun getOnClickRedeemFreeParkingEvent(): SingleLiveData<Unit> = onClickRedeemFreeParkingEvent
    fun getOnClickRedemptionHistoryEvent(): SingleLiveData<Unit> = onClickRedemptionHistoryEvent
    fun getOnClickLocationRouteEvent(): SingleLiveData<Unit> = onClickLocationRouteEvent

    fun getOnClickFeeOfferEvent(): SingleLiveData<Unit> = onClickFeeOfferEvent
    fun getOnClickEVChargingEvent(): SingleLiveData<Unit> = onClickEVChargingEvent
    fun getOnClickArrowLeftEvent() = onClickArrowLeftEvent
    fun getOnClickArrowRightEvent() = onClickArrowRightEvent

    fun getBottomParkingHistoryLiveData(): LiveData<List<K11ParkingLandingBottomFunctionItem>> = bottomParkingHistoryLiveData
    fun isShowDotsIndicatorCarInfo(): MediatorLiveData<Boolean> = showDotsIndicatorCarInfo
    fun isInitLiveData(): MutableLiveData<Boolean> = isInitLiveData
    fun getBtnRetryLiveData(): LiveData<OneAppButtonDisplayModel> = btnRetryLiveData
    fun getBtnRetryTheme(): OneAppButtonThemeModel = btnRetryTheme
    fun getBottomParkingInfoLiveData(): LiveData<List<K11ParkingLandingBottomFunctionItem>> = bottomParkingInfoLiveData

    /**
     * Entry point for the first load. Before it completes, onPageAppear does nothing because
     * isInitLiveData is still false.
     */
    fun init() {
        Timber.d("$TAG init")
        updateParkingLanding()
    }

    fun onPageAppear() {
        Timber.d("$TAG onPageAppear")
        // Prevents a second, overlapping fetch when the page first appears while init's load is
        // still running. Later appearances refresh every time.
        if (isInitLiveData().value == true)
            updateParkingLanding()
    }

    /**
     * Public so callers can refresh directly. onClickRetry and onPageAppear both route here.
     */
    fun updateParkingLanding() {
        Timber.d("$TAG updateParkingLanding")

        showLoading()

        // The parent coroutine belongs to viewModelScope, so it is cancelled with the ViewModel
        // and nothing is applied after onCleared.
        viewModelScope.launch(Dispatchers.IO) {
            // The three fetches run concurrently. Each one blocks its own IO thread with
            // blockingGet and turns exceptions into OnError, so the awaits below return values
            // instead of throwing.
            val responseVacancy = async { fetchVacancy() }
            val responseMyCars = async { fetchMyCars() }
            val responseCarouselBanners = async { fetchCarouselBanners() }

            // Awaiting in this order only waits for all three, so the total time is that of the
            // slowest fetch.
            val resultGetVacancy = responseVacancy.await()
            val resultGetMyCar = responseMyCars.await()
            val resultGetCarouselBanners = responseCarouselBanners.await()

            // Switches to Main because the handlers below call setValue on LiveData.
            launch(Dispatchers.Main) {
                hideLoading()
                isInitLiveData().value = true

                // Vacancy is applied on its own, whatever the car and banner outcomes.
                handleVacancyResult(resultGetVacancy)

                // A null result means fetchMyCars saw no login and returned early, so only banners
                // apply. A non-null result lets handleMyCarsResult decide, and it may still fall
                // back to banners.
                if (resultGetMyCar != null) //Logined
                {
                    handleMyCarsResult(resultGetMyCar, resultGetCarouselBanners)
                } else //Not Login
                {
                    handleCarouselBannersResult(resultGetCarouselBanners)
                }

            }
        }
    }

    private fun setTopSectionState(newState: K11ParkingTopSectionState) {
        stateK11ParkingTopSection.value = newState
    }

    /**
     * The generic T is cast with as?, so a success whose data is not a K11ParkingVacancy is
     * treated like a failure and shows empty parking info.
     */
    private fun <T> handleVacancyResult(resultGetVacancy: Result<T>?) {
        when (resultGetVacancy) {
            is Result.OnSuccess -> {
                resultGetVacancy.data.let {
                    val k11ParkingVacancy = it as? K11ParkingVacancy
                    Timber.d("$TAG resultGetVacancy $k11ParkingVacancy")
                    if (k11ParkingVacancy != null) {
                        showVacancy(k11ParkingVacancy)
                    } else {
                        showVacancy(null)
                    }
                }
            }
            is Result.OnError -> {
                Timber.d("$TAG resultGetVacancy ${resultGetVacancy.error}")
                showVacancy(null)
            }
            else -> {
                Timber.d("$TAG resultGetVacancy else")
                showVacancy(null)
            }
        }
    }

    /**
     * The stored field and the display model are updated together, and both are null-driven when
     * the vacancy is unavailable.
     */
    private fun showVacancy(k11ParkingVacancy: K11ParkingVacancy?) {
        vacancy = k11ParkingVacancy
        parkingInfoMutable.value = K11ParkingLandingParkingInfoItem.toModel(k11ParkingVacancy)

    }

    /**
     * Success with cars sets MyCar and shows them. Success with an empty list falls through to the
     * banner path. A wrong-typed success, an error or any other result sets MyCarApiError and does
     * not touch the banners.
     */
    private fun <T, R> handleMyCarsResult(resultGetMyCar: Result<T>?, resultGetCarouselBanners: Result<R>?) {
        when (resultGetMyCar) {
            is Result.OnSuccess -> {
                val k11MyCars = resultGetMyCar.data as? K11MyCars
                Timber.d("$TAG resultGetMyCar $k11MyCars")
                if (k11MyCars != null) {
                    if (k11MyCars.myCars.isNotEmpty()) {
                        setTopSectionState(K11ParkingTopSectionState.MyCar)
                        showMyCars(k11MyCars)
                    } else
                        handleCarouselBannersResult(resultGetCarouselBanners)
                } else {
                    setTopSectionState(K11ParkingTopSectionState.MyCarApiError)
                }
            }
            is Result.OnError -> {
                Timber.d("$TAG resultGetMyCar ${resultGetMyCar.error}")
                setTopSectionState(K11ParkingTopSectionState.MyCarApiError)
            }
            else -> {
                Timber.d("$TAG resultGetMyCar else")
                setTopSectionState(K11ParkingTopSectionState.MyCarApiError)
            }
        }
    }

    /**
     * Banner state is set before the result is examined, so the banner section shows even on
     * failure, filled from failK11CarouselBanners.
     */
    private fun <T> handleCarouselBannersResult(resultGetCarouselBanners: Result<T>?) {
        setTopSectionState(K11ParkingTopSectionState.Banner)
        when (resultGetCarouselBanners) {
            is Result.OnSuccess -> {
                val k11CarouselBanners = resultGetCarouselBanners.data as? K11CarouselBanners
                Timber.d("$TAG resultGetCarouselBanners $k11CarouselBanners")
                if (k11CarouselBanners != null) {
                    showCarouselBanners(k11CarouselBanners)
                } else {
                    showCarouselBanners(K11CarouselBanners.failK11CarouselBanners)
                }
            }
            is Result.OnError -> {
                showCarouselBanners(K11CarouselBanners.failK11CarouselBanners)
                Timber.d("$TAG resultGetCarouselBanners ${resultGetCarouselBanners.error}")
            }
            else -> {
                showCarouselBanners(K11CarouselBanners.failK11CarouselBanners)
                Timber.d("$TAG resultGetCarouselBanners else")
            }
        }
    }

    /**
     * Builds the carousel list, then picks the selection in priority order: a pending Find My Car
     * plate, then the previous plate, then the first entry.
     */
    private fun showMyCars(myCars: K11MyCars) {
        myCarsMutable.value = myCars

        val totalCarItemCount = myCars.myCars.size
        // True when any car has evParking. It is passed to every item so that all cards share the
        // same EV layout.
        val hasEvPark = myCars.myCars.firstOrNull { it.evParking != null } != null
        val list = myCars.myCars.mapIndexed { index, k11MyCar ->
            K11ParkingLandingCarInfoItem.Item.toModel(k11MyCar, index, totalCarItemCount, hasEvPark)
        }.let {
            // An empty car list becomes a single ErrorPage entry, so the carousel always has at
            // least one page.
            if (it.isNotEmpty())
                it
            else
                listOf(K11ParkingLandingCarInfoItem.ErrorPage())
        }


        myCarsDisplayMutable.value = list

        // A pending plate from Find My Car takes priority over keeping the previous selection.
        if (selectedCarPlate != null) { //If Parking Landing from "Find My Car", already select the car
            Timber.d("$TAG Select Car from Find My Car")
            //find car and show
            val selectedItem = list.firstOrNull {
                // Plates match case-insensitively, so "ab123" selects "AB123". If nothing matches,
                // the first entry is used, and if it is an Item the search is still logged as a
                // success.
                it is K11ParkingLandingCarInfoItem.Item &&
                        it.k11MyCar.namePlate.equals(selectedCarPlate, ignoreCase = true)
            } ?: list.firstOrNull()

            // selectedItem came from the list itself, so this index is -1 only when selectedItem
            // is null.
            val selectedItemIndex = list.indexOf(selectedItem)

            if (selectedItem != null && selectedItem is K11ParkingLandingCarInfoItem.Item) {
                Timber.d("$TAG Select Car from Find My Car $selectedItemIndex")
                myCarSelectedDisplayMutable.value = selectedItem
                // postValue delivers the scroll later on the main thread, after the selection
                // above has already been set synchronously.
                scrollSelectedCarIndexEvent.postValue(if (selectedItemIndex != -1) selectedItemIndex else 0)
                // The space type is derived from the item: an empty evEntryTime logs normal_space
                // and anything else logs ev_space.
                analyticsTracker.logEvent("k11_parking_find_success") {
                    putString("k11_parking_section", bundle.parkingMall.firebaseMallName)
                    putString("k11_parking_method", selectedMethod)
                    putString(
                        "k11_parking_space_type",
                        if (selectedItem.evEntryTime.isEmpty())
                            "normal_space"
                        else
                            "ev_space"
                    )
                    putString("k11_parking_carplate", selectedCarPlate)
                    putString("screen_location", AppStyle.K11.screenLocation)
                    putString(
                        "current_app_location",
                        GlobalOneAppData.curLocationMallCode.subLocation
                    )
                }
                // Returning here skips the default selection below. The plate and method are
                // cleared, so a later refresh keeps the current selection and does not log again.
                selectedCarPlate = null
                selectedMethod = null
                return
            } else {
                // These are also cleared when the list holds no selectable car, for example the
                // single ErrorPage entry.
                selectedCarPlate = null
                selectedMethod = null
            }
        }

        //Select car from existing myCarSelectedDisplay
        val existingCarItem = list.firstOrNull {
            it is K11ParkingLandingCarInfoItem.Item &&
                    it.k11MyCar.namePlate == myCarSelectedDisplayMutable.value?.k11MyCar?.namePlate
        }
        // The search predicate only accepts Item instances, so a non-null result is always an
        // Item. The second check only enables the smart cast.
        if (existingCarItem == null || existingCarItem !is K11ParkingLandingCarInfoItem.Item) {
            Timber.d("$TAG Select Car from Default")
            val defaultCarItem = list.firstOrNull()
            val defaultCarItemIndex = list.indexOf(defaultCarItem)
            // When the first entry is an ErrorPage, no default is set and any earlier selection is
            // left as it was.
            if (defaultCarItem is K11ParkingLandingCarInfoItem.Item) {
                myCarSelectedDisplayMutable.value = defaultCarItem
                scrollSelectedCarIndexEvent.postValue(if (defaultCarItemIndex != -1) defaultCarItemIndex else 0)
            }
        } else {
            // Reassigns the refreshed Item instance with the same plate, so the combined model
            // uses the new data rather than the stale object.
            val selectedItem: K11ParkingLandingCarInfoItem.Item = existingCarItem
            myCarSelectedDisplayMutable.value = selectedItem
            val selectedCarIndex = list.indexOf(selectedItem)
            scrollSelectedCarIndexEvent.postValue(if (selectedCarIndex != -1) selectedCarIndex else 0)
        }
    }

    /**
     * Publishes the raw banners and the display list, then selects the first banner once.
     */
    private fun showCarouselBanners(k11CarouselBanners: K11CarouselBanners) {
        bannersMutable.value = k11CarouselBanners
        val list = k11CarouselBanners.banners.map { banner ->
            K11ParkingLandingBannerItem.Item.toModel(banner)
        }.let { list ->
            if (list.isNotEmpty())
                list
            else
                listOf(K11ParkingLandingBannerItem.Skeleton())
        }

        bannersDisplayMutable.value = list
        // The predicate ignores its element. It yields the first entry only while no banner has
        // ever been selected, and null on every later refresh.
        val selectedItem = list.firstOrNull { bannerSelectedMutable.value == null }
        // A Skeleton placeholder is never stored as the selection.
        if (selectedItem != null && selectedItem is K11ParkingLandingBannerItem.Item) {
            bannerSelectedMutable.value = selectedItem
        }
    }

    /**
     * Runs on an IO thread. blockingGet waits for the use case's single result, and any exception
     * becomes OnError through BasicErrorHandler.
     */
    private fun fetchVacancy(): Result<K11ParkingVacancy> {
        return try {
            val k11ParkingVacancy = useCase.getVacancy(bundle.parkingMall).blockingGet()
            Result.OnSuccess(k11ParkingVacancy)
        } catch (e: Exception) {
            Result.OnError(BasicErrorHandler().extraError(e))
        }
    }

    /**
     * Returns null, not OnError, when logged out. The caller relies on this difference to choose
     * between the car path and the banner path.
     */
    private fun fetchMyCars(): Result<K11MyCars>? {
        if (!K11UserManager.isLogin())
            return null

        return try {
            // Falls back to an empty account number when no user value is present.
            val accountNo = K11UserManager.userLiveData.value?.accountNo ?: ""
            val k11MyCar = useCase.getMyCar(accountNo, bundle.parkingMall).blockingGet()
            Result.OnSuccess(k11MyCar)
        } catch (e: Exception) {
            Result.OnError(BasicErrorHandler().extraError(e))
        }
    }

    private fun fetchCarouselBanners(): Result<K11CarouselBanners> {
        return try {
            // The category is the mall prefix plus the member code. For example, ART_MALL with
            // Member_BLACK gives "artmall-parking-promotion-black", and MUSEA with any other
            // member gives "parking-promotion". The when statement has no else, so a new mall
            // constant must be added here.
            val mallCode = when (bundle.parkingMall) {
                K11ParkingMall.MUSEA -> ""
                K11ParkingMall.ART_MALL -> "artmall-"
                K11ParkingMall.ELEVEN_SKIES -> "11skies-"
            }
            // A logged-out or missing user has a null member and falls to the plain
            // "parking-promotion" code.
            val memberCode = when (K11UserManager.userLiveData.value?.member) {
                is K11Member.Member_BLACK -> "parking-promotion-black"
                is K11Member.Member_BV -> "parking-promotion-bv"
                else -> "parking-promotion"
            }

            val k11CarouselBanners = useCase.getCarouselBanners(
                categoryName = "$mallCode$memberCode"
            ).blockingGet()
            Result.OnSuccess(k11CarouselBanners)
        } catch (e: Exception) {
            Result.OnError(BasicErrorHandler().extraError(e))
        }
    }

    /**
     * Re-runs the full refresh, including the loading state and all three fetches.
     */
    fun onClickRetry() {
        updateParkingLanding()
    }

    /**
     * Each call creates a new item. Its onClick lambda only writes the matching event and leaves
     * the action to the screen.
     */
    private fun createEvChargingItem() = K11ParkingLandingBottomFunctionItem(
        icon = AssetFile.Image("K11oneapp_k11_parking_ev"),
        title = getAppString("v5_k11_parkingV2_home_parking_info_ev_charging_lbl"),
        onClick = { onClickEVChargingEvent.value = Unit },
        contentDescription = "button_parking_evCharge"
    )

    private fun createFeeOfferItem() = K11ParkingLandingBottomFunctionItem(
        icon = AssetFile.Image("K11oneapp_k11_parking_fee_offer"),
        title = getAppString("v5_k11_parkingV2_home_parking_info_fees_offers_lbl"),
        onClick = { onClickFeeOfferEvent.value = Unit },
        contentDescription = "button_parking_feeOffer"
    )

    private fun createLocationRouteItem() = K11ParkingLandingBottomFunctionItem(
        icon = AssetFile.Image("K11oneapp_k11_parking_location_route"),
        title = getAppString("v5_k11_parkingV2_home_parking_info_location_lbl"),
        onClick = { onClickLocationRouteEvent.value = Unit },
        contentDescription = "button_parking_locationRoute"
    )

    private fun createRedemptionHistoryItem() =
        K11ParkingLandingBottomFunctionItem(
            icon = AssetFile.Image("K11oneapp_k11_transactionhistory"),
            title = getAppString("v5_k11_parkingV2_home_parking_history_redemption_history_lbl"),
            onClick = { onClickRedemptionHistoryEvent.value = Unit },
            contentDescription = "button_parking_redeemHistory"
        )

    /**
     * Stops the shared timer when the ViewModel is cleared, so ticks stop feeding
     * myCarSelectedDisplayLiveData.
     */
    override fun onCleared() {
        super.onCleared()
        K11ParkingTimerManager.stopUpdateCurrentTime()
    }

    /**
     * The screen starts and stops the tick that drives the time shown on the selected car.
     */
    fun startUpdateCurrentTime() = K11ParkingTimerManager.startUpdateCurrentTime()

    fun stopUpdateCurrentTime() = K11ParkingTimerManager.stopUpdateCurrentTime()

    /**
     * Shows cars without a full refresh. An empty list leaves the top section and car lists
     * unchanged.
     */
    fun updateParkingInfoSectionByRedemptionAfterLogin(myCars: K11MyCars) {
        if (myCars.myCars.isNotEmpty()) {
            setTopSectionState(K11ParkingTopSectionState.MyCar)
            showMyCars(myCars)
        }
    }

    /**
     * Stores a pending request only. It takes effect at the next showMyCars, from a refresh or a
     * post-login update, and is cleared there.
     */
    fun updateSelectedCarInfoFromFindMyCar(carPlate: String, method: String) {
        selectedCarPlate = carPlate
        selectedMethod = method
    }

    /**
     * An out-of-range index or a non-Item entry such as ErrorPage leaves the selection unchanged,
     * because getOrNull returns null past either end.
     */
    fun updateSelectedCarInfoFromScroll(scrollItemIndex: Int) {
        val selectedCarItem = myCarsDisplayMutable.value?.getOrNull(scrollItemIndex)
        if (selectedCarItem != null && selectedCarItem is K11ParkingLandingCarInfoItem.Item)
            myCarSelectedDisplayMutable.value = selectedCarItem
    }
}
