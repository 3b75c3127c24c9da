/*
 * Drives a parking landing screen. loadHomeData requests vacancy, the user's cars and carousel
 * banners at the same time. It then chooses a layout from the login state and from whether any car
 * passes filtering: either a parked-car pager or non-parking content (mall title, banners, icons,
 * sticky button, gate vacancy). Screen state lives in MutableStateFlows exposed as LiveData or
 * read-only flows, while navigation, scrolling and popups go out as one-shot SharedFlow events.
 * selectedCarPlate is the shared selection that the icon lists, sticky button, click routing and
 * mall lookup all read, so it must be set before they are rebuilt.
 */
package com.valmera.projectsea.one_parking.landing.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.model.OneParkingBanner
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import com.valmera.projectsea.api.api.k11.response.K11OneParkingCarouselBannerResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingMyCarsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingVacancyResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getCurrentTimestamp
import com.valmera.projectsea.one_parking.landing.manager.OneParkingTimerManager
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingBundle
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarInfo
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingHorizonIcon
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingStickyBtnState
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingVerticalIcon
import com.valmera.projectsea.one_parking.landing.model.banner.OneParkingCarouselBanners
import com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerItem
import com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem
import com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItemGate
import com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoState
import com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingVacancy
import com.valmera.projectsea.one_parking.landing.usecase.OneParkingLandingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlin.math.absoluteValue

/**
 * endpointParkingMallCode is the mall the screen was opened for. It picks the banner key, the
 * vacancy request and the header title, and it is the fallback whenever the selected car gives no
 * known mall. bundle only seeds the initially selected car plate; a null bundle starts with no
 * selection.
 */
class OneParkingLandingViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    private val endpointParkingMallCode: OneParkingMall,
    private val usecase: OneParkingLandingUseCase,
    bundle: OneParkingLandingBundle?
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Prefix put in front of every Timber message in this class.
     */
    private val logTag = "OneParkingLanding"

    /**
     *  Loading
     */
    private val firstLoadingState = MutableStateFlow(true)
    /**
     * Starts true and is cleared only in hideLoading's delayed coroutine; no code here sets it
     * back, so it marks just the first load.
     */
    val isFirstLoading: LiveData<Boolean> = firstLoadingState.asLiveData()

    /**
     * Turns the loader on at the start of every loadHomeData; the first-load flag is left
     * unchanged.
     */
    fun showLoading() {
        Timber.d("$logTag showLoading")
        loadingState.value = true
    }

    /**
     * Starts true, so the loader shows from construction until the first load finishes.
     */
    private val loadingState = MutableStateFlow(true)
    val loadingLiveData: LiveData<Boolean> = loadingState.asLiveData()

    fun hideLoading() {
        Timber.d("$logTag hideLoading")

        // The 500 ms delay keeps the loader up briefly after the data arrives; both flags are
        // cleared together in the same step.
        viewModelScope.launch {
            delay(500)
            loadingState.value = false
            firstLoadingState.value = false
        }
    }

    /**
     * Set by isOpenedRedeemFreeParkingPopupedRegisterLogin. While it is true, a logged-out sticky
     * button click routes instead of showing the reminder popup, and LoadCarsAction clears it
     * again.
     */
    private var redeemPopupOpened = false

    /**Nav title */
    private val navTitleState = MutableStateFlow("")
    /**
     * Same flow object as navTitleState, typed read-only so callers can't assign it.
     */
    val navTitle: StateFlow<String> = navTitleState

    /**
     *  Visibility Section
     */
    private val bannerSectionState = MutableStateFlow(false)
    /**
     * All section flags start false, so nothing shows until loadHomeData picks a layout.
     */
    val isShowBannerSection: LiveData<Boolean> = bannerSectionState.asLiveData()

    private val vacancySectionState = MutableStateFlow(false)
    val isShowVacancySection: LiveData<Boolean> = vacancySectionState.asLiveData()

    private val parkingInfoSectionState = MutableStateFlow(false)
    val isShowParkingInfoSection: LiveData<Boolean> = parkingInfoSectionState.asLiveData()

    private val pageControlState = MutableStateFlow(false)
    val isShowParkingSectionPageControl: LiveData<Boolean> = pageControlState.asLiveData()

    private val errorRetryState = MutableStateFlow(false)
    val isShowErrorRetry: LiveData<Boolean> = errorRetryState.asLiveData()

    /**
     * Sticky Button
     */
    private val stickyBtnState = MutableStateFlow(OneParkingLandingStickyBtnState.Hidden)

    /**
     * Has no replay or buffer. With no collector an emit is dropped; with collectors it suspends
     * until each one has taken the value.
     */
    private val stickyButtonClickFlow = MutableSharedFlow<Unit>()
    val trackStickyButtonClickEvent: SharedFlow<Unit> = stickyButtonClickFlow.asSharedFlow()

    /**
     * True for every state except Hidden, so ViewRedemptionDetails and RedeemFreeParking both show
     * the button.
     */
    val isShowBtnStickyModel: LiveData<Boolean> =
        stickyBtnState.map { it != OneParkingLandingStickyBtnState.Hidden }.asLiveData()
    val btnStickyModel: LiveData<OneAppButtonDisplayModel> =
        StickyBtnDisplayFlow(stickyBtnState).asLiveData()
    val btnStickyThemeModel: LiveData<OneAppButtonThemeModel> =
        StickyBtnThemeFlow(stickyBtnState, this).asLiveData()

    /**
     * Retrying reruns the full three-request load rather than only the failed request.
     */
    val onClickErrorRetryListener: () -> Unit = {
        onRetry()
    }

    val onClickStickyListener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            // The click event is emitted first, for tracking, whatever route follows. A logged-out
            // user who has not yet been through the popup gets the reminder. Everyone else,
            // including logged-out users after the popup, goes through handleStickyButtonRoute.
            override fun onButtonClick() {
                viewModelScope.launch {
                    stickyButtonClickFlow.emit(Unit)

                    if (!K11UserManager.isLogin() && !redeemPopupOpened) {
                        reminderPopupFlow.emit(Unit)
                    } else {
                        handleStickyButtonRoute()
                    }
                }
            }
        }

    /**
     * null means no car is selected, and the icon lists, sticky button and click routing then take
     * their no-car branches. Set from the bundle, from scrolling, from a returning screen and by
     * selectCar.
     */
    var selectedCarPlate: String? = bundle?.carPlate
    /**
     * Remembered from the banner scroll so that a reload reopens the same banner in
     * scrollToBanner; null means start at the first banner.
     */
    private var selectedBannerId: Int? = null

    /**
     * Banner
     */
    private val bannersState = MutableStateFlow<List<OneParkingLandingBannerItem>>(listOf())
    val banners: StateFlow<List<OneParkingLandingBannerItem>> = bannersState

    /**
     * replay = 0, so a collector that subscribes after updateMyCars has emitted misses that list
     * until the next update.
     */
    private val carInfosFlow = MutableSharedFlow<List<OneParkingLandingCarInfo>>(replay = 0)
    val carInfos: SharedFlow<List<OneParkingLandingCarInfo>> = carInfosFlow

    /**
     * first is the time updateMyCars stored the list (from getCurrentTimestamp) and second is the
     * cars; the pair starts with no time and no cars.
     */
    private val myCarsState =
        MutableStateFlow<Pair<Long?, List<OneParkingMyCar>>>(Pair(null, emptyList()))
    val myCars: LiveData<Pair<Long?, List<OneParkingMyCar>>> = myCarsState.asLiveData()
    /**
     * Set once per loadHomeData with the cars that passed filtering. It gets an empty list when
     * none passed, the response failed or the user is logged out.
     */
    val analyticsTrackForScreen = SingleLiveData<List<OneParkingMyCar>>()

    /**
     * Recomputed from the timer value and the stored car list, so the elapsed parking time can
     * advance without a reload.
     */
    val carParkingInfos: LiveData<List<OneParkingLandingCarParkingInfo>> =
        OneParkingTimerManager.timestampCurrent.combine(myCars) { timeNow: Long?, myCarsPair: Pair<Long?, List<OneParkingMyCar>>? ->
            Timber.d("$logTag timer: ${myCarsPair?.first} $timeNow")
            // Distance between the timer value and the time the list was stored: stored 1000 and
            // timer 1090 give 90, and absoluteValue makes a timer value of 990 give 10. With no
            // stored time or no timer value it is 0.
            val secondsPastToNormalEntryTime =
                if (myCarsPair?.first != null && timeNow != null) {
                    (timeNow - (myCarsPair.first ?: 0L)).absoluteValue
                } else {
                    0L
                }

            OneParkingLandingCarParkingInfo.toModel(
                secondsPastToNormalEntryTime,
                myCarsPair?.second ?: listOf()
            )
        }

    /**
     * Reads whatever carParkingInfos holds now. Returns null when there is no value yet, no entry
     * has the selected plate, or the match isn't an Item.
     */
    fun getSelectedCar(): OneParkingLandingCarParkingInfo.Item? = carParkingInfos.value?.firstOrNull {
        it.carPlate == selectedCarPlate
    } as? OneParkingLandingCarParkingInfo.Item

    private val iconsHorizonState = MutableStateFlow<List<OneParkingLandingHorizonIcon>>(listOf())
    val iconsHorizon: LiveData<List<OneParkingLandingHorizonIcon>> = iconsHorizonState.asLiveData()

    private val iconsVerticalState = MutableStateFlow<List<OneParkingLandingVerticalIcon>>(listOf())
    val iconsVertical: LiveData<List<OneParkingLandingVerticalIcon>> = iconsVerticalState.asLiveData()

    /**
     * null until the first updateVacancy call, which always leaves a list behind, possibly an
     * empty one.
     */
    private val vacancyListState = MutableStateFlow<List<OneParkingLandingParkingInfoItem>?>(null)
    val vacancyListLiveData: LiveData<List<OneParkingLandingParkingInfoItem>?> = vacancyListState.asLiveData()

    /**
     * Uses the selected car's mall when the lookup knows its code. With no selected car an empty
     * code is looked up, and a null lookup result falls back to the endpoint mall.
     */
    fun getParkingMallCode(): OneParkingMall {
        val mallCodeSelected = getSelectedCar()?.carMallCode

        return OneParkingMall.getParkingMallByMallCode(mallCodeSelected ?: "") ?: endpointParkingMallCode
    }

    /**
     * Starts OneParkingTimerManager's updates; onCleared stops them again.
     */
    fun startUpdateCurrentTime() {
        OneParkingTimerManager.startUpdateCurrentTime()
    }

    fun stopUpdateCurrentTime() {
        OneParkingTimerManager.stopUpdateCurrentTime()
    }

    /**
     * Shared by banner selection and by selectCar, which emits the selected car's index here too,
     * so collectors get both banner and car positions on this one flow.
     */
    private val autoScrollBannerIndexFlow = MutableSharedFlow<Int>()
    val autoScrollBannerIndexEvent: SharedFlow<Int> = autoScrollBannerIndexFlow.asSharedFlow()

    private val routeToRedemptionHistoryFlow = MutableSharedFlow<Unit>()
    val routeToRedemptionHistoryPage: SharedFlow<Unit> = routeToRedemptionHistoryFlow.asSharedFlow()

    private val routeToRedeemFreeParkingFlow = MutableSharedFlow<Unit>()
    val routeToRedeemFreeParkingPage: SharedFlow<Unit> = routeToRedeemFreeParkingFlow.asSharedFlow()

    private val routeToRedeemNoCarPlateFlow = MutableSharedFlow<Unit>()
    val routeToRedeemFreeParkingPageNoCarPlate: SharedFlow<Unit> = routeToRedeemNoCarPlateFlow.asSharedFlow()

    private val reminderPopupFlow = MutableSharedFlow<Unit>()
    val showRedeemFreeParkingReminderPopup: SharedFlow<Unit> = reminderPopupFlow.asSharedFlow()


    /**
     * Resume and retry both run the same full load.
     */
    fun onResumeAction() {
        loadHomeData()
    }

    fun onRetry() {
        loadHomeData()
    }

    /**
     * Marks the register/login popup as seen; see redeemPopupOpened.
     */
    fun isOpenedRedeemFreeParkingPopupedRegisterLogin() {
        redeemPopupOpened = true
    }

    override fun onCleared() {
        super.onCleared()

        stopUpdateCurrentTime()
    }

    /**
     * Runs on Main: shows the loader, waits for all three requests, hides the loader, then picks
     * one layout. A logged-in user whose car response succeeds and passes, with at least one
     * passing car, gets the parked-car pager. A logged-in user with no passing cars, or a
     * logged-out user, gets non-parking content. A logged-in user whose car response fails or is
     * rejected gets the error state.
     */
    private fun loadHomeData() {
        viewModelScope.launch(Dispatchers.Main) {
            // Shown when there is no parked car to display
            fun updateNonParkingContent(
                responseCarouselBanner: K11OneParkingCarouselBannerResponse?,
                banners: List<OneParkingBanner>,
                responseVacancy: K11OneParkingVacancyResponse?
            ) {
                updateMallHeaderTitle()
                updateBanners(responseCarouselBanner, banners)
                // Runs after updateBanners and uses the filtered banner list to find the position
                // of the remembered banner.
                scrollToBanner(banners)
                // Cleared before the icons and sticky button are rebuilt so they take their no-car
                // branches; with no car the sticky button becomes RedeemFreeParking.
                selectedCarPlate = null
                updateHorizonIcons()
                updateVerticalIcons()
                updateStickyButton()
                updateVacancy(responseVacancy)
            }

            showLoading()

            // The three requests run at the same time. Each helper catches its own exception and
            // returns null, so one failure neither cancels the others nor fails awaitAll. The
            // result list is typed loosely, so the casts below depend on this order.
            val responses = listOf(
                async { getOneParkingVacancy() },
                async { getOneParkingMyCars() },
                async { getOneParkingCarouselBanner() }
            ).awaitAll()

            val responseVacancy = responses.getOrNull(0) as? K11OneParkingVacancyResponse
            val responseMyCars = responses.getOrNull(1) as? K11OneParkingMyCarsResponse
            val responseCarouselBanner = responses.getOrNull(2) as? K11OneParkingCarouselBannerResponse

            // null entries are dropped, and an absent list counts as empty.
            val banners = responseCarouselBanner?.banners?.filterNotNull() ?: emptyList()

            // Local list that shadows the myCars LiveData; it stays null unless the logged-in
            // branch gets a passing response.
            var myCars: List<OneParkingMyCar>? = null

            // Called before the layout is chosen. The loader clears 500 ms later, while the states
            // below are set at once.
            hideLoading()

            if (K11UserManager.isLogin()) {
                if (responseMyCars != null &&
                    responseMyCars.isSuccess() == true &&
                    responseMyCars.isPassMyCars()
                ) {
                    // Keeps only cars that pass isPassMyCar. A null list yields null, which the
                    // check below treats like an empty one.
                    val passedCars = responseMyCars.myCars?.mapNotNull { car ->
                        car?.takeIf { it.isPassMyCar() }
                    }
                    myCars = passedCars

                    if (!passedCars.isNullOrEmpty()) {
                        setParkingTitle()
                        hideErrorRetry()
                        // true makes updateMyCars reselect selectedCarPlate, which keeps a plate
                        // from the bundle or from a returning screen when that plate is still in
                        // the list.
                        updateMyCars(passedCars, true)
                        hideBannerSection()
                        hideVacancySection()
                    } else {
                        hideErrorRetry()
                        updateNonParkingContent(responseCarouselBanner, banners, responseVacancy)
                    }
                } else {
                    // The car list is emptied without reselecting, and the icons and sticky button
                    // are rebuilt against it, so the sticky button becomes RedeemFreeParking.
                    // updateMyCars also shows the parking info section here.
                    updateMyCars(emptyList(), false)
                    updateHorizonIcons()
                    updateVerticalIcons()
                    updateStickyButton()
                    showErrorState()
                    hideBannerSection()
                    hideVacancySection()
                }
            } else {
                hideErrorRetry()
                updateNonParkingContent(responseCarouselBanner, banners, responseVacancy)
            }

            // Runs as a child coroutine once the layout has been set.
            launch {
                analyticsTrackForScreen.value = myCars ?: emptyList()
            }
        }
    }

    fun showBannerSection() {
        bannerSectionState.value = true
    }

    fun hideBannerSection() {
        bannerSectionState.value = false
    }

    fun showParkingInfoSection() {
        parkingInfoSectionState.value = true
    }

    fun hideParkingInfoSection() {
        parkingInfoSectionState.value = false
    }

    fun showPageControl() {
        pageControlState.value = true
    }

    fun hidePageControl() {
        pageControlState.value = false
    }

    fun showVacancySection() {
        vacancySectionState.value = true
    }

    fun hideVacancySection() {
        vacancySectionState.value = false
    }

    /**
     * Also resets the title and hides the banners, so the error view never shows beside the banner
     * carousel.
     */
    fun showErrorState() {
        errorRetryState.value = true

        resetNavTitle()
        hideBannerSection()
    }

    fun hideErrorRetry() {
        errorRetryState.value = false
    }

    /**
     * Skeleton items clear the remembered banner, so the next reload starts from the first banner.
     */
    fun updateSelectedBannerFromScroll(banner: OneParkingLandingBannerItem) {
        if (banner is OneParkingLandingBannerItem.Item) {
            Timber.d("$logTag scroll banner: ${banner.banner.id}")

            selectedBannerId = banner.banner.id
        } else {
            selectedBannerId = null
        }
    }

    /**
     * Only stores the plate; nothing is recomputed here. The next loadHomeData, for example from
     * onResumeAction, selects it through updateMyCars and selectCar.
     */
    fun updateDataFromBackScreen(carPlate: String) {
        Timber.d("$logTag updateDataFromBackScreen $carPlate")
        selectedCarPlate = carPlate
    }

    /**
     * Unlike updateDataFromBackScreen, this rebuilds the icons and sticky button at once for the
     * newly visible car.
     */
    fun updateSelectedCarParkingInfoFromScroll(carInfo: OneParkingLandingCarInfo) {
        selectedCarPlate = carInfo.carPlate

        updateHorizonIcons()
        updateVerticalIcons()
        updateStickyButton()
    }

    /**
     * Routes by the selected car, matched by plate with the first match winning. No plate goes to
     * the no-plate redeem page. A plate whose car has an entry time goes to redemption history
     * when redeemed_free_parking is true, and otherwise (false or null) to the redeem page. A
     * plate with no entered car emits nothing.
     */
    private fun handleStickyButtonRoute() {
        val isEntered = myCarsState.value.second.firstOrNull {
            it.car_plate == selectedCarPlate && it.normal_entry_time != null
        } != null
        val isRedeemed = myCarsState.value.second.firstOrNull {
            it.car_plate == selectedCarPlate
        }?.redeemed_free_parking

        // isEntered and isRedeemed are computed before launching, but selectedCarPlate is read
        // again inside the coroutine.
        viewModelScope.launch {
            if (selectedCarPlate != null) {
                if (isEntered) {
                    if (isRedeemed == true) {
                        routeToRedemptionHistoryFlow.emit(Unit)
                    } else {
                        routeToRedeemFreeParkingFlow.emit(Unit)
                    }
                }
            } else {
                routeToRedeemNoCarPlateFlow.emit(Unit)
            }
        }
    }

    /**
     * Shows the parking section, with page dots only for two or more cars. It then emits the card
     * models, stores the list with the current timestamp and optionally reselects. The list must
     * be stored before selectCar runs, because the icons and sticky button read myCarsState.
     */
    fun updateMyCars(
        new: List<OneParkingMyCar>,
        isSelectToCurrentCarPlate: Boolean
    ) {
        showParkingInfoSection()
        hideBannerSection()
        if (new.size > 1) {
            showPageControl()
        } else {
            hidePageControl()
        }

        viewModelScope.launch {
            carInfosFlow.emit(OneParkingLandingCarInfo.toModel(new))
        }

        myCarsState.value = Pair(getCurrentTimestamp(), new)

        if (isSelectToCurrentCarPlate) {
            selectCar(selectedCarPlate, new)
        }
    }

    /**
     * The icons depend on whether the selected plate belongs to a car with an entry time. Without
     * one, a logged-in Member_BV at MUSEA gets [CardlessEntry, MyRegisteredCar], a logged-in
     * Member_BLACK at ART_MALL gets [ParkingLocationRoute, MyRegisteredCar], and a logged-out user
     * gets [ParkingLocationRoute, MyRegisteredCar]. With an entered car, a logged-in user gets
     * [MyRegisteredCar, PayByKDollar] and a logged-out one gets none.
     */
    fun updateHorizonIcons() {
        val parkingMall = getParkingMallCode()

        val car = myCarsState.value.second.firstOrNull {
            it.car_plate == selectedCarPlate && it.normal_entry_time != null
        }

        when {

            selectedCarPlate == null || car == null -> {
                with(arrayListOf<OneParkingLandingHorizonIcon>()) {
                    val member = K11UserManager.userData?.member

                    if (K11UserManager.isLogin() && member is K11Member.Member_BV && parkingMall == OneParkingMall.MUSEA) {
                        add(OneParkingLandingHorizonIcon.CardlessEntry)
                    }

                    if (K11UserManager.isLogin() && member is K11Member.Member_BLACK && parkingMall == OneParkingMall.MUSEA) {
                        add(OneParkingLandingHorizonIcon.ParkingReservation)
                    }

                    // Member_BV and Member_BLACK get the route icon only at ART_MALL and
                    // ELEVEN_SKIES; other members and logged-out users get it at every mall.
                    if (K11UserManager.isLogin() &&
                        (member is K11Member.Member_BV || member is K11Member.Member_BLACK)
                    ) {

                        if (
                            parkingMall == OneParkingMall.ART_MALL ||
                            parkingMall == OneParkingMall.ELEVEN_SKIES
                        ) {
                            add(OneParkingLandingHorizonIcon.ParkingLocationRoute)
                        }
                    } else {
                        add(OneParkingLandingHorizonIcon.ParkingLocationRoute)
                    }

                    add(OneParkingLandingHorizonIcon.MyRegisteredCar)
                    iconsHorizonState.value = this
                }
            }

            else -> {
                when {
                    K11UserManager.isLogin() -> {
                        iconsHorizonState.value = listOf(
                            OneParkingLandingHorizonIcon.MyRegisteredCar,
                            OneParkingLandingHorizonIcon.PayByKDollar
                        )
                    }

                    else -> iconsHorizonState.value = listOf()
                }
            }
        }
    }

    /**
     * The entered-car branch adds the tier icons for MUSEA only, while the no-car branch adds the
     * route icon for Member_BV or Member_BLACK at MUSEA; the shared tail follows. A logged-out
     * user at ART_MALL gets [ParkingOffers, ParkingFees, RedemptionHistory,
     * RedemmFreeParkingUserGuide], and at MUSEA also gets EVCharging after ParkingFees.
     */
    fun updateVerticalIcons() {
        val parkingMall = getParkingMallCode()

        val car = myCarsState.value.second.firstOrNull {
            it.car_plate == selectedCarPlate && it.normal_entry_time != null
        }

        val tmp = arrayListOf<OneParkingLandingVerticalIcon>()

        val member = K11UserManager.userData?.member

        when {
            selectedCarPlate != null && car != null -> {
                if (K11UserManager.isLogin() && member is K11Member.Member_BV && parkingMall == OneParkingMall.MUSEA) {
                    tmp.add(OneParkingLandingVerticalIcon.CardlessEntry)
                }

                if (K11UserManager.isLogin() && member is K11Member.Member_BLACK && parkingMall == OneParkingMall.MUSEA) {
                    tmp.add(OneParkingLandingVerticalIcon.ParkingReservation)
                }
            }

            else -> {
                if (K11UserManager.isLogin() &&
                    (member is K11Member.Member_BV || member is K11Member.Member_BLACK) &&
                    parkingMall == OneParkingMall.MUSEA
                ) {
                    tmp.add(OneParkingLandingVerticalIcon.ParkingLocationRoute)
                }
            }
        }

        tmp.add(OneParkingLandingVerticalIcon.ParkingOffers)
        tmp.add(OneParkingLandingVerticalIcon.ParkingFees)

        // EVCharging is added only for ELEVEN_SKIES and MUSEA.
        when (parkingMall) {
            OneParkingMall.ELEVEN_SKIES,
            OneParkingMall.MUSEA -> tmp.add(OneParkingLandingVerticalIcon.EVCharging)
            else -> {

            }
        }

        tmp.add(OneParkingLandingVerticalIcon.RedemptionHistory)
        tmp.add(OneParkingLandingVerticalIcon.RedemmFreeParkingUserGuide)

        iconsVerticalState.value = tmp
    }

    /**
     * Every path shows the banner section. Real banners need a successful, passing response with
     * at least one non-null banner. They are built from the response itself, and the filtered list
     * only decides emptiness. Otherwise three skeleton placeholders fill the carousel and the
     * parking info section is left as it was.
     */
    private fun updateBanners(
        response: K11OneParkingCarouselBannerResponse?,
        banners: List<OneParkingBanner>,
    ) {
        when {
            response != null &&
                    response.isSuccess() == true &&
                    response.isPassedBanners() &&
                    banners.isNotEmpty() -> {
                hideParkingInfoSection()
                showBannerSection()

                bannersState.value = OneParkingCarouselBanners.toModel(response)
                    .banners
                    .map {
                        OneParkingLandingBannerItem.Item.toModel(it)
                    }
            }

            else -> {
                showBannerSection()

                bannersState.value = listOf(
                    OneParkingLandingBannerItem.Skeleton(),
                    OneParkingLandingBannerItem.Skeleton(),
                    OneParkingLandingBannerItem.Skeleton()
                )
            }
        }
    }

    /**
     * The car is matched by plate alone. No match gives RedeemFreeParking, and a matched car that
     * shouldn't show the offer, or has no entry time, gives Hidden. An entered car gives
     * ViewRedemptionDetails when redeemed_free_parking is true, and RedeemFreeParking otherwise.
     */
    private fun updateStickyButton() {
        val selectedCar = myCarsState.value.second.firstOrNull { it.car_plate == selectedCarPlate }
        val isEntered = selectedCar?.normal_entry_time != null
        val isRedeemed = selectedCar?.redeemed_free_parking
        when {
            selectedCar != null -> {
                when {
                    !selectedCar.shouldShowRedeemFreeParking() -> {
                        stickyBtnState.value = OneParkingLandingStickyBtnState.Hidden
                        return
                    }

                    isEntered -> {
                        if(isRedeemed == true){
                            stickyBtnState.value = OneParkingLandingStickyBtnState.ViewRedemptionDetails
                        } else {
                            stickyBtnState.value = OneParkingLandingStickyBtnState.RedeemFreeParking
                        }
                    }

                    else -> {
                        stickyBtnState.value = OneParkingLandingStickyBtnState.Hidden
                    }
                }
            }
            else -> {
                stickyBtnState.value = OneParkingLandingStickyBtnState.RedeemFreeParking
            }
        }
    }

    /**
     * Prefers the remembered banner, else the first one. With ids [5, 8, 9], remembering 8 gives
     * index 1, while remembering 3 falls back to 5 at index 0. An empty list gives index -1 and
     * clears the remembered id.
     */
    private fun scrollToBanner(banners: List<OneParkingBanner>) {
        val banner = banners.firstOrNull { it.id == selectedBannerId } ?: banners.firstOrNull()
        val index = banners.indexOf(banner)

        viewModelScope.launch {
            selectedBannerId = banner?.id
            autoScrollBannerIndexFlow.emit(index)
        }
    }

    /**
     * Picks the index of the matching plate, else 0, or null for an empty list. With plates [A, B,
     * C], B gives 1, while Z or null gives 0 and selects A. An empty list gives null, clears the
     * plate and emits 0.
     */
    fun selectCar(
        selectCarPlate: String?,
        curParkingInfo: List<OneParkingMyCar>
    ) {

        val selectedIndex =
            curParkingInfo.indexOfFirst { selectCarPlate != null && it.car_plate == selectCarPlate }
                .takeIf { it != -1 } ?: if (curParkingInfo.isEmpty()) null else 0

        val selectedPlate = if (selectedIndex == null) {
            null
        } else {
            curParkingInfo.getOrNull(selectedIndex)?.car_plate
        }

        // viewModelScope runs on Dispatchers.Main.immediate, so when called from the main thread
        // the plate is assigned before the rebuilds below. The emit may suspend until the
        // collectors take it.
        viewModelScope.launch {
            selectedCarPlate = selectedPlate
            autoScrollBannerIndexFlow.emit(selectedIndex ?: 0)
        }

        updateHorizonIcons()
        updateVerticalIcons()
        updateStickyButton()
    }

    /**
     * The key is a mall prefix plus a tier suffix. A logged-in Member_BV at ART_MALL asks for
     * "artmall-parking-v3-promotion-bv", and a logged-out user at MUSEA asks for
     * "musea-parking-v3-promotion". Any exception, including one from await, is logged and turned
     * into null.
     */
    private suspend fun getOneParkingCarouselBanner(): K11OneParkingCarouselBannerResponse? {
        return try {

            // There is no else here, so this when must cover every OneParkingMall value.
            val bannerKey = when (endpointParkingMallCode) {
                OneParkingMall.MUSEA -> "musea-"
                OneParkingMall.ART_MALL -> "artmall-"
                OneParkingMall.ELEVEN_SKIES -> "11skies-"
            }.let {
                when {
                    K11UserManager.isLogin() &&
                            K11UserManager.userData?.member is K11Member.Member_BLACK -> "${it}parking-v3-promotion-black"

                    K11UserManager.isLogin() &&
                            K11UserManager.userData?.member is K11Member.Member_BV -> "${it}parking-v3-promotion-bv"

                    K11UserManager.isLogin() &&
                            K11UserManager.userData?.member is K11Member.Member_PLATINUM -> "${it}parking-v3-promotion-platinum"

                    else -> "${it}parking-v3-promotion"
                }
            }

            usecase.getOneParkingCarouselBanner(bannerKey).await()

        } catch (e: Exception) {
            Timber.e(e, "$logTag getOneParkingCarouselBanner")
            null
        }
    }

    /**
     * Failures are logged and return null; for a logged-in user, loadHomeData treats that as a
     * failed car response and shows the error state.
     */
    private suspend fun getOneParkingMyCars(): K11OneParkingMyCarsResponse? {
        return try {
            usecase.getOneParkingMyCars().await()
        } catch (e: Exception) {
            Timber.e(e, "$logTag getOneParkingMyCars")
            null
        }
    }

    /**
     * Always asks for the endpoint mall, not the selected car's mall; failures become null.
     */
    private suspend fun getOneParkingVacancy(): K11OneParkingVacancyResponse? {
        return try {
            usecase.getOneParkingVacancy(endpointParkingMallCode.keyApiMallCode)
                .await()
        } catch (e: Exception) {
            Timber.e(e, "$logTag getOneParkingVacancy")
            null
        }
    }

    /**
     * Set when parked cars are shown; resetNavTitle writes the same string for the error state.
     */
    fun setParkingTitle() {
        navTitleState.value = getAppString("v5_k11_parkingV3_home_header_parking")
    }

    fun resetNavTitle() {
        navTitleState.value = getAppString("v5_k11_parkingV3_home_header_parking")
    }

    /**
     * Names the endpoint mall, not the selected car's mall, and inserts it into the non-parking
     * format string.
     */
    fun updateMallHeaderTitle() {
        val parkingGarage = when (endpointParkingMallCode) {
            OneParkingMall.MUSEA -> {
                getAppString("v5_k11_parkingV3_home_header_mallName_musea")
            }

            OneParkingMall.ART_MALL -> {
                getAppString("v5_k11_parkingV3_home_header_mallName_artmall")
            }

            OneParkingMall.ELEVEN_SKIES -> {
                getAppString("v5_k11_parkingV3_home_header_mallName_11skies")
            }

            else -> {
                getAppString("v5_k11_parkingV3_home_header_mallName_default")
            }
        }

        navTitleState.value = String.format(
            getAppString("v5_k11_parkingV3_home_header_nonParking"),
            parkingGarage
        )
    }

    /**
     * A successful response yields one item per gate, or one item for the whole mall when it has
     * no gates. Items where isAllEmpty holds are dropped, and the section shows only if any
     * remain. A failed or missing response at ELEVEN_SKIES shows two error rows, for its north and
     * south gates; at other malls it clears the list and hides the section.
     */
    private fun updateVacancy(response: K11OneParkingVacancyResponse?) {
        when {
            response != null && response.isSuccess() == true -> {
                with(OneParkingVacancy.toModel(response)) {
                    val vacancyList = if (gates.isNotEmpty()) {
                        OneParkingLandingParkingInfoItem.toModel(gates)
                    } else {
                        listOf(OneParkingLandingParkingInfoItem.toModel(this))
                    }

                    val filteredList = vacancyList.filter { !it.isAllEmpty }
                    vacancyListState.value = filteredList

                    if (filteredList.isNotEmpty()) {
                        showVacancySection()
                    } else {
                        hideVacancySection()
                    }
                }
            }

            // Compares by keyApiMallCode rather than by the enum value itself.
            endpointParkingMallCode.keyApiMallCode == OneParkingMall.ELEVEN_SKIES.keyApiMallCode -> {
                vacancyListState.value = listOf(
                    OneParkingLandingParkingInfoItem(
                        OneParkingLandingParkingInfoState.Error(),
                        OneParkingLandingParkingInfoState.Error(),
                        OneParkingLandingParkingInfoItemGate.ELEVEN_SKIES_NORTH_GATE,
                        getAppString("v5_k11_parkingV3_home_vacancy_11_skies_north_gate_lbl")
                    ),
                    OneParkingLandingParkingInfoItem(
                        OneParkingLandingParkingInfoState.Error(),
                        OneParkingLandingParkingInfoState.Error(),
                        OneParkingLandingParkingInfoItemGate.ELEVEN_SKIES_SOUTH_GATE,
                        getAppString("v5_k11_parkingV3_home_vacancy_11_skies_south_gate_lbl")
                    )
                )
                showVacancySection()
            }

            else -> {
                vacancyListState.value = listOf()
                hideVacancySection()
            }
        }
    }

    // Pieces of the view model (its coroutine and flow steps).
    class SelectBannerAction(
        private val banner: OneParkingBanner?,
        private val model: OneParkingLandingViewModel,
        private val index: Int
    ) {
        /**
         * Does nothing for a null banner. Otherwise it remembers the banner and emits its index,
         * reaching the outer class's private members through model.
         */
        suspend operator fun invoke() { 
            banner?.let {
                model.selectedBannerId = it.id
                model.autoScrollBannerIndexFlow.emit(index)
            }
        }
    }

    /**
     * Holds the index found for a plate and the plate to assign.
     */
    class SetSelectedCarPlateAction(
        private val selected: Int?,
        private val model: OneParkingLandingViewModel,
        private val plateNo: String
    ) {
        /**
         * Assigns plateNo only when an index was found; a null index leaves the selection as it
         * was.
         */
        suspend operator fun invoke() {
            if (selected != null) {
                model.selectedCarPlate = plateNo
            }
        }
    }

    /**
     * cars is a mutable holder, so invoke sees whatever list has been placed in it by then, not
     * the list present at construction.
     */
    class LoadCarsAction(
        private val model: OneParkingLandingViewModel,
        private val cars: Ref.ObjectRef<List<OneParkingMyCar>?>
    ) {
        /**
         * Rebuilds the icons and sticky button for the current selection, may show the reminder,
         * then reports the cars for analytics. The reminder fires only when the flag was set, the
         * user is logged in and the list is null or empty.
         */
        suspend operator fun invoke() {
            model.updateHorizonIcons()
            model.updateVerticalIcons()
            model.updateStickyButton()
            // The reminder popup is considered only once, on the first load
            if (model.redeemPopupOpened) {
                model.redeemPopupOpened = false
                if (K11UserManager.isLogin()) {
                    val list = cars.element
                    if (list == null || list.isEmpty()) {
                        model.reminderPopupFlow.emit(Unit)
                    }
                }
            }
            model.analyticsTrackForScreen.value = cars.element ?: emptyList()
        }
    }

    class FetchCarouselBannersAction(
        private val model: OneParkingLandingViewModel
    ) {
        /**
         * Same request and null-on-failure result as the view model's own helper.
         */
        suspend operator fun invoke(): K11OneParkingCarouselBannerResponse? = model.getOneParkingCarouselBanner()
    }

    class FetchMyCarsAction(
        private val model: OneParkingLandingViewModel
    ) {
        /**
         * Skips the request and returns null for logged-out users, whereas loadHomeData always
         * sends it.
         */
        suspend operator fun invoke(): K11OneParkingMyCarsResponse? {
            if (!K11UserManager.isLogin()) {
                return null
            }
            return model.getOneParkingMyCars()
        }
    }

    class FetchVacancyAction(
        private val model: OneParkingLandingViewModel
    ) {
        /**
         * Same vacancy request for the endpoint mall as the view model's helper.
         */
        suspend operator fun invoke(): K11OneParkingVacancyResponse? = model.getOneParkingVacancy()
    }

    class StickyButtonClickAction(
        private val model: OneParkingLandingViewModel
    ) {
        /**
         * Emits the tracking event only in the RedeemFreeParking state, then routes in every
         * state, without the login check that onClickStickyListener makes.
         */
        suspend operator fun invoke() {
            when (model.stickyBtnState.value) {
                OneParkingLandingStickyBtnState.RedeemFreeParking -> {
                    model.stickyButtonClickFlow.emit(Unit)
                }
                else -> {}
            }

            model.handleStickyButtonRoute()
        }
    }

    // Maps the sticky button state to whether the button is visible
    class StickyVisibilityFlow(
        private val upstream: Flow<OneParkingLandingStickyBtnState>
    ) : Flow<Boolean> {
        /**
         * Forwards each upstream state to the wrapped collector as a Boolean, in order; nothing is
         * held between states.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(StickyVisibilityCollector(collector))
        }
    }

    class StickyVisibilityCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<OneParkingLandingStickyBtnState> {
        /**
         * True for every state but Hidden, so ViewRedemptionDetails gives true; this matches
         * isShowBtnStickyModel.
         */
        override suspend fun emit(value: OneParkingLandingStickyBtnState) {
            collector.emit(value != OneParkingLandingStickyBtnState.Hidden)
        }
    }
}
