/*
 * Drives a parking-redemption screen. It fetches a free-parking offer for the bundle's card number
 * and mall, then derives hour totals, coupon choices, banner flags and button state from that one
 * response. offerResponseState is the single source: every derived StateFlow and LiveData maps or
 * combines it, together with selectedCouponsState for the user's coupon picks. Loading starts when
 * pageLoadFlow is first collected, which also starts one delayed refetch. Later refetches come
 * from onPageAppear. Navigation and dialogs are signalled through SharedFlow events that the
 * screen must be collecting, or the events are lost.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import android.app.Application
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.model.OneParkingOffersOption
import com.valmera.projectsea.api.api.k11.request.K11OneParkingFreeParkingOfferRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.one_parking.SelectParkingOfferClick
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingBundle
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRule
import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon
import com.valmera.projectsea.one_parking.redeem_free_parking.usecase.OneParkingRedeemFreeParkingUseCase
import com.valmera.projectsea.one_parking.redeem_free_parking_confirmation.model.OneParkingRedeemFreeParkingConfirmationBundle
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.model.OneParkingRedeemFreeParkingLoadingBundle
import com.valmera.projectsea.one_parking.redeem_free_parking_offer_list.model.OneParkingExtraFreeParkingSpendingOfferBundle
import com.valmera.projectsea.one_parking.redeem_free_parking_offer_list.model.OneParkingFreeParkSpendingOfferItem
import com.valmera.projectsea.one_parking.redeem_free_parking_reminder.model.OneParkingRedeemFreeParkingReminderDialogBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await
import timber.log.Timber
import java.util.Calendar
import java.util.GregorianCalendar

class OneParkingRedeemFreeParkingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneParkingRedeemFreeParkingBundle,
    private val usecase: OneParkingRedeemFreeParkingUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val logTag = "RedeemFreeParking"
    var isStartedCountDownFlow = false
    var isBackFromUploadSpendingClickSubmit = false
    internal var firstLoad = true

    /**
     * Starts as OnInit, so data is null until a fetch succeeds. Within this class only OnSuccess
     * results are ever written here; errors go to errorEvents instead.
     */
    internal val offerResponseState =
        MutableStateFlow<Result<K11OneParkingFreeParkingOfferResponse>>(Result.OnInit())

    /**
     * Starts as null and stays null until the mapping runs, so collectors see null before the
     * first real coupon list arrives.
     */
    val availableCouponsStateFlow: StateFlow<List<ParkingCoupon>?> = offerResponseState
        .map {
            ParkingCoupon.from(it.data?.eligibleCoupons)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    internal val selectedCouponsState: MutableStateFlow<List<ParkingCoupon>> = MutableStateFlow(
        emptyList()
    )

    /**
     * Must stay below availableCouponsStateFlow and selectedCouponsState, because property
     * initialisers and init blocks run in declaration order and an earlier position would read
     * them before they are assigned.
     */
    init {
        // Keep only the selected coupons that are still available
        viewModelScope.launch {
            availableCouponsStateFlow
                .collectLatest {
                    val currentSelected = selectedCouponsState.value
                    // Reads the flow's current value, not the emitted one. The kept selection
                    // follows the order of the new list and matches coupons by equals. Example:
                    // selected [A, B], available becomes [B, C], and the selection becomes [B].
                    // The initial null emission clears any selection to empty.
                    val newList = availableCouponsStateFlow.value ?: emptyList()
                    val newSelected = newList.filter { coupon ->
                        currentSelected.contains(coupon)
                    }
                    selectedCouponsState.value = newSelected
                }
        }
    }

    /**
     * Uses 0 both before any response and when the response has no enjoying offer.
     */
    private val estimatedHoursFlow: Flow<Int> = offerResponseState.map {
        it.data?.enjoyingOffer?.totalNormalHours ?: 0
    }

    /**
     * Coupons count only once offer data exists; without data the total is 0 even if coupons are
     * selected. Example: the enjoying offer gives 2 hours and the selected coupons give 1 and 3,
     * so the result is 6.
     */
    internal val redeemableHoursState: StateFlow<Int> =
        combine(offerResponseState, selectedCouponsState) { t1, t2 ->
            var result = 0
            t1.data?.let {
                result = it.enjoyingOffer?.totalNormalHours ?: 0
                t2.forEach { coupon ->
                    result += coupon.normalHours
                }
            }

            return@combine result
        }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    private val redeemableHoursDescState: StateFlow<Int> =
        combine(offerResponseState, selectedCouponsState) { t1, t2 ->
            var result = 0
            t1.data?.let {
                result = it.enjoyingOffer?.totalNormalHours ?: 0

                t2.forEach { coupon ->
                    result += coupon.normalHours
                }
            }

            return@combine result
        }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Returns 0 when there is no response data, otherwise passes through redeemableHoursDescState.
     */
    internal val totalHoursDescFlow: Flow<Int> =
        combine(offerResponseState, redeemableHoursDescState) { t1, t2 ->
            if (t1.data == null) return@combine 0
            return@combine t2
        }

    /**
     * Maps a null or empty rule list to an empty list, so consumers such as
     * isShowRedeemFreeParkingOfferRules never see null.
     */
    val redeemFreeParkingOfferRules: Flow<List<OneParkingRedeemFreeParkingOfferRule>> =
        RedeemOfferRulesFlow(offerResponseState).map { freeParkingRules ->
            if (freeParkingRules.isNullOrEmpty()) {
                return@map listOf()
            } else {
                return@map freeParkingRules
            }
        }

    val selectedCouponsStateFlow: StateFlow<List<ParkingCoupon>> =
        selectedCouponsState.asStateFlow()

    /**
     * Coupon codes in selection order, kept eagerly so the redeem click can read .value
     * synchronously.
     */
    val selectedCouponCodesStateFlow: StateFlow<List<String>> = selectedCouponsState
        .map {
            it.map { coupon ->
                coupon.code
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())


    internal fun formatCalendar(
        keyString: String,
        calendar: Calendar
    ): String {

        // GregorianCalendar goes through java.time (toZonedDateTime, then LocalDateTime). Other
        // Calendar types format their Date instead. A null result on the first path becomes an
        // empty string.
        return if (calendar is GregorianCalendar) {
            calendar.toZonedDateTime()
                .toLocalDateTime()
                .toDateStr(keyString) ?: ""
        } else {
            calendar.time.toDateStr(keyString)
        }
    }

    private val firstLoadingState = MutableStateFlow(true)
    val isFirstLoading = firstLoadingState.asLiveData()

    private val loadingApiState = MutableStateFlow(true)
    val isLoadingApi = loadingApiState.asLiveData()

    /**
     * MutableSharedFlow with default settings has no replay or buffer. emit suspends until
     * collectors take the value, and if no collector is active the value is dropped.
     */
    internal val errorEvents = MutableSharedFlow<Result<Unit>>()

    /** RedeemOfferLoader's reminder and error events for the page. */
    internal val pendingEvents = MutableSharedFlow<PendingEvent>()
    val errorFlow = errorEvents.asLiveData()

    fun finishInitialLoading() {
        // Clears both the API-loading flag and the first-loading flag together on the main
        // dispatcher.
        viewModelScope.launch(Dispatchers.Main) {
            loadingApiState.value = false
            firstLoadingState.value = false
        }
    }


    val isShowBetterOfferBanner = offerResponseState
        .map {
            // True only when betterOffers is non-null and non-empty.
            !it.data?.betterOffers.isNullOrEmpty()
        }.asLiveData()


    private val noEligibleTransactionFlow = offerResponseState.map {
        // True only after a response exists that lacks an enjoying offer. Before loading it is
        // false, so the "no eligible transaction" box stays hidden.
        it.data != null && it.data?.enjoyingOffer == null
    }

    val isShowNoEligibleTransactionBox = noEligibleTransactionFlow.map {
        it
    }.asLiveData()


    val isShowRedeemFreeParkingOfferRules = redeemFreeParkingOfferRules.map {
        it.isNotEmpty()
    }.asLiveData()

    val textEstimatedHourTitle =
        getAppString("v5_k11_parkingV3_redeemFreeParking_estimated_payment_hour_lbl")

    val textEstimatedHour = estimatedHoursFlow.map {
        it.toString()
    }.asLiveData()

    val textEstimatedHourUnit = estimatedHoursFlow.map {
        // Uses the singular unit for 0 and 1, and the plural only above 1.
        val template = if (it > 1) {
            "v5_k11_parkingV3_redeemFreeParking_hours_unit"
        } else {
            "v5_k11_parkingV3_redeemFreeParking_hour_unit"
        }
        return@map getAppString(template)
    }.asLiveData()

    val textSpecialOfferDetailTitle =
        getAppString("v5_k11_parkingV3_redeemFreeParking_enjoyingOffer_lbl")

    val textSpecialOfferDetailDesc = noEligibleTransactionFlow
        .map {
            if (it) {
                return@map getAppString("v5_k11_parkingV3_redeemFreeParking_noEligibleTrans_lbl")
            } else {
                return@map getAppString("v5_k11_parkingV3_redeemFreeParking_withEligibleTrans_lbl")
            }
        }
        .asLiveData()

    /**
     * Template that is copied on each change, so the available coupons and the selection are
     * always replaced together.
     */
    private val useParkingCouponViewModel = UseParkingCouponBlockViewModel(listOf(), hashMapOf())

    val useParkingCouponViewModelStateFlow =
        availableCouponsStateFlow
            .combine(selectedCouponsStateFlow) { t1, t2 ->
                useParkingCouponViewModel.copy(
                    availableOffers = t1 ?: emptyList(),
                    selectedOffers = t2.associateBy { it.code }
                )
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, useParkingCouponViewModel)

    val textTotalToBeRedeemedHourTitle = getAppString(
        "v5_k11_parkingV3_redeemFreeParking_totalToBeRedeemed_lbl"
    )

    val textTotalToBeRedeemedHourDesc =
        totalHoursDescFlow
            .map {
                // Builds number, unit and suffix text. Example: 3 gives "3" plus the plural unit
                // followed directly by the apply-on text, with no separator added here.
                val total = it.toInt()
                val hourUnit = if (total > 1)
                    getAppString(
                        "v5_k11_parkingV3_redeemFreeParking_hours_unit"
                    )
                else getAppString(
                    "v5_k11_parkingV3_redeemFreeParking_hour_unit"
                )
                return@map "$total $hourUnit${getAppString(
                    "v5_k11_parkingV3_redeemFreeParking_hourCreditApplyOn_desc"
                )}"
            }.asLiveData()

    val isShowTotalToBeRedeemedHourDesc =
        redeemableHoursDescState
            .map {
                return@map it > 0
            }.asLiveData()

    val textTotalToBeRedeemedHour = redeemableHoursState
        .map {
            return@map it.toString()
        }.asLiveData()

    val textTotalToBeRedeemedHourUnit = redeemableHoursState
        .map {
            return@map if (it > 1)
                getAppString(
                    "v5_k11_parkingV3_redeemFreeParking_hours_unit"
                )
            else getAppString(
                "v5_k11_parkingV3_redeemFreeParking_hour_unit"
            )
        }.asLiveData()

    val btnRedeemNowLiveData = combine(
        offerResponseState, selectedCouponsState
    ) { offerResponse, coupons ->
        val couponTotalTime = coupons.sumOf {
            it.normalHours.toLong()
        }
        val isEnjoyingOfferValid = offerResponse.data?.enjoyingOffer != null
        val isOfferValid = isEnjoyingOfferValid || couponTotalTime > 0L

        return@combine OneAppButtonDisplayModel(
            enabled = isOfferValid,
            text = getAppString(
                "v5_k11_parkingV3_redeemFreeParking_redeemNow_btn"
            ),
        )
    }.asLiveData()

    val onClickRedeemNowListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            viewModelScope.launch {
                // Quietly does nothing unless the user is logged in and bound. Unlike
                // onCameraButtonClick, no login dialog is emitted here.
                if (!K11UserManager.isLogin() || !K11UserManager.isBindedKDPUser()) return@launch

                offerResponseState.value.data?.let { offer ->

                    var totalCouponHours = 0
                    selectedCouponsStateFlow.value.forEach {
                        totalCouponHours += it.normalHours
                    }

                    val confirmationBundle = OneParkingRedeemFreeParkingConfirmationBundle(
                        offer,
                        totalCouponHours, bundle.parkingMallCode, bundle.epanNo, selectedCouponCodesStateFlow.value,
                        redeemableHoursState.value, bundle.carPlate)

                    gotoRedeemFreeParkingConfirmEvents.emit(confirmationBundle)
                }
            }
        }
    }

    /**
     * Lazy, and shared with SharingStarted.Lazily, so the fetch runs on the first subscription
     * only and is shared with later subscribers. The upstream flow emits once and then completes.
     */
    val pageLoadFlow: SharedFlow<Unit> by lazy {
        flow {
            loadingApiState.emit(true)

            val epanNo = bundle.epanNo ?: ""
            val mallCode = bundle.parkingMallCode?.keyApiMallCode ?: ""
            val result = fetchFreeParkingOffer(epanNo, mallCode)

            when (result) {
                is Result.OnSuccess -> {

                    // The first success is always stored. Later successes replace it only when
                    // they offer more hours. Example: stored 2 and fetched 3 replaces it, while
                    // fetched 2 keeps the old response and its coupon selection.
                    if (offerResponseState.value.data == null) {
                        offerResponseState.emit(result)
                    } else {

                        val oldHours = offerResponseState.value.data?.enjoyingOffer?.totalNormalHours ?: 0
                        val newHours = result.data?.enjoyingOffer?.totalNormalHours ?: 0

                        if (newHours > oldHours) {
                            offerResponseState.emit(result)
                        }
                    }
                }
                is Result.OnInit, is Result.OnLoading -> {

                }
                is Result.OnError -> {
                    @Suppress("UNCHECKED_CAST")
                    errorEvents.emit(result as Result<Unit>)
                }
            }

            // Runs after success or error, so the loading indicators clear either way before Unit
            // is emitted and the 10-second refetch is scheduled.
            finishInitialLoading()
            emit(Unit)
            startCountDownFlow()
        }.shareIn(viewModelScope, SharingStarted.Lazily)
    }

    private val openLoginAndKdpDialogEvents = MutableSharedFlow<Unit>()
    val openLoginAndKDPDialog = openLoginAndKdpDialogEvents.asSharedFlow()

    private val gotoUploadReceiptListingEvents = MutableSharedFlow<Unit>()
    val gotoUploadReceiptListingPage = gotoUploadReceiptListingEvents.asSharedFlow()

    private val gotoUploadReceiptingEvents = MutableSharedFlow<Unit>()
    val gotoUploadReceiptingPage = gotoUploadReceiptingEvents.asSharedFlow()

    fun onPageAppear(isFirstInit: Boolean = false) {

        // The first load is left to pageLoadFlow. Later appearances refetch and overwrite the
        // offer unconditionally, with no hours comparison as there is in pageLoadFlow.
        if (!isFirstInit) {
            viewModelScope.launch {
                loadingApiState.emit(true)

                launch(Dispatchers.IO) {

                    val epanNo = bundle.epanNo ?: ""
                    val mallCode = bundle.parkingMallCode?.keyApiMallCode ?: ""
                    val result = fetchFreeParkingOffer(epanNo, mallCode)

                    when (result) {
                        is Result.OnSuccess -> {
                            offerResponseState.emit(result)
                            // Runs EmitReminderDialogLambda on the main dispatcher, only after a
                            // successful refetch and after the new offer is stored.
                            withContext(Dispatchers.Main, EmitReminderDialogLambda(this@OneParkingRedeemFreeParkingViewModel, result))
                        }
                        is Result.OnInit, is Result.OnLoading -> {

                        }
                        is Result.OnError -> {
                            @Suppress("UNCHECKED_CAST")
                            errorEvents.emit(result as Result<Unit>)
                        }
                    }
                    // Reached on every branch, because fetchFreeParkingOffer turns exceptions into
                    // OnError rather than throwing.
                    loadingApiState.emit(false)
                }
            }
        }
    }

    private val showedBannerPopupEvents = MutableSharedFlow<OneParkingExtraFreeParkingSpendingOfferBundle>()
    internal val showedBannerPopup = showedBannerPopupEvents.asSharedFlow()

    internal val showedPossibleOffersPopupEvents = MutableSharedFlow<OneParkingRedeemFreeParkingReminderDialogBundle>()
    val showedPossibleOffersPopup = showedPossibleOffersPopupEvents.asSharedFlow()

    internal val gotoRedeemFreeParkingConfirmEvents = MutableSharedFlow<OneParkingRedeemFreeParkingConfirmationBundle>()
    val gotoRedeemFreeParkingConfirmPage = gotoRedeemFreeParkingConfirmEvents.asSharedFlow()

    internal val gotoRedeemFreeParkingLoadingEvents = MutableSharedFlow<OneParkingRedeemFreeParkingLoadingBundle>()
    val gotoRedeemFreeParkingLoadingPage = gotoRedeemFreeParkingLoadingEvents.asSharedFlow()

    /**
     * Awaits the use case's Rx result inside the coroutine. A response that fails
     * isPassedValidation and any thrown Throwable both become OnError, so callers only need to
     * branch on the Result type.
     */
    internal suspend fun fetchFreeParkingOffer(
        epanNo: String,
        mallCode: String
    ): Result<K11OneParkingFreeParkingOfferResponse> {
        try {

            val requestBody = K11OneParkingFreeParkingOfferRequest(
                mall_code = mallCode,
                epanNo = epanNo
            )

            val response = usecase.postOneParkingFreeParkingOffer(requestBody).await()

            return if (response.isPassedValidation()) {
                Result.OnSuccess(response)
            } else {
                Result.OnError(BasicErrorHandler().extraError(null))
            }

        } catch (error: Throwable) {

            // Logs with logTag as a prefix at debug level before turning the error into OnError.
            Timber.d("$logTag $error")
            return Result.OnError(BasicErrorHandler().extraError(error))
        }
    }

    internal fun startCountDownFlow() {

        // Guards against running more than once per ViewModel: once the flag is set, later calls
        // return immediately.
        if (isStartedCountDownFlow) return else isStartedCountDownFlow = true

        viewModelScope.launch(Dispatchers.IO) {

            // Waits 10000 ms, then refetches once. There is no loop, so this is a single delayed
            // retry.
            delay(10000)

            val epanNo = bundle.epanNo ?: ""
            val mallCode = bundle.parkingMallCode?.keyApiMallCode ?: ""
            val result = fetchFreeParkingOffer(epanNo, mallCode)

            when (result) {
                is Result.OnSuccess -> {

                    // Uses the same rule as pageLoadFlow: a result replaces stored data only when
                    // it offers more hours. Errors here are ignored without notifying the UI.
                    if (offerResponseState.value.data == null) {
                        offerResponseState.emit(result)
                    } else {

                        val oldHours = offerResponseState.value.data?.enjoyingOffer?.totalNormalHours ?: 0
                        val newHours = result.data?.enjoyingOffer?.totalNormalHours ?: 0

                        if (newHours > oldHours) {
                            offerResponseState.emit(result)
                        }
                    }
                }
                is Result.OnInit, is Result.OnLoading -> {

                }
                is Result.OnError -> {

                }
            }
        }
    }

    private fun buildSpendingOfferBundle(
        bestOffers: List<OneParkingOffersOption?>
    ): OneParkingExtraFreeParkingSpendingOfferBundle {

        // Null options are dropped by filterNotNull, so the popup list can be shorter than
        // betterOffers.
        val offerLists = bestOffers.map { offer ->

            offer?.let {

                val offerType = if (it.isNightParking == true) {
                    getAppString("v5_k11_parkingV3_redeemFreeParking_betterOffer_popup_nightParkingOffer")
                } else {
                    getAppString("v5_k11_parkingV3_redeemFreeParking_betterOffer_popup_spendingOffer")
                }

                // The singular unit is used only for exactly 1. A null hour count shows as 0 with
                // the plural unit. Example: a night-parking offer of 3 hours produces the night
                // label, then "3", then the plural unit.
                val unit = if (it.totalNormalHours == 1) {
                    getAppString("v5_k11_parkingV3_redeemFreeParking_hour_unit")
                } else {
                    getAppString("v5_k11_parkingV3_redeemFreeParking_hours_unit")
                }

                OneParkingFreeParkSpendingOfferItem(
                    freeParkingSpendingTitle = offerType + "${it.totalNormalHours ?: 0} $unit",
                    freeParkingSpendingDesc = it.name.orEmpty()
                )
            }
        }.filterNotNull()

        return OneParkingExtraFreeParkingSpendingOfferBundle(offerLists)
    }


    fun onBannerClick() {

        viewModelScope.launch {

            // Does nothing when there is no response or betterOffers is null.
            offerResponseState.value.data?.betterOffers?.let { offer ->

                val bundle = buildSpendingOfferBundle(offer)

                showedBannerPopupEvents.emit(bundle)
            }
        }
    }

    fun handleEvents(event: OneParkingRedeemFreeParkingEvent) {
        when (event) {
            is OneParkingRedeemFreeParkingEvent.SelectedCoupons -> {
                // Replaces the whole selection. It is not checked against the available coupons
                // until the available list next changes and the init filter runs.
                selectedCouponsState.value = event.list
            }
            else -> {}
        }
    }

    fun onCameraButtonClick() {
        // The analytics event is logged before the login check, so it is recorded even when the
        // login dialog is shown.
        getAnalyticsTracker().logEvent(
            SelectParkingOfferClick(
                SelectParkingOfferClick.Type.SPENDING,
                bundle.parkingMallCode?.firebaseMallName ?: ""
            ))

        if (K11UserManager.isLogin() && K11UserManager.isBindedKDPUser()) {
            goToUploadFlow()
        } else {
            viewModelScope.launch {
                openLoginAndKdpDialogEvents.emit(Unit)
            }
        }
    }

    fun goToUploadFlow() {
        viewModelScope.launch {

            when {
                // Goes to the receipt listing only when hasReceiptUploaded is exactly true. Null
                // or false, including before any response, opens the upload page instead.
                offerResponseState.value.data?.hasReceiptUploaded == true ->
                    gotoUploadReceiptListingEvents.emit(Unit)
                else ->
                    gotoUploadReceiptingEvents.emit(Unit)
            }
        }
    }
}
