/*
 * Holds the state for a coupon detail screen built from the bundle: the selected coupon and its
 * id, the claim result, and a polling interval. QR coupons emit an interval from init.
 * checkCouponDetail fetches the coupon set and/or the coupon, compares each against the bundle's
 * status count and emits a PollingCheckAction. When a fetch fails it emits the interval again
 * instead. Redeem events go from handleEvent to redeemCoupon, which shows loading, claims on IO,
 * emits the result and then hides loading.
 */
package com.valmera.projectsea.al_coupon.detail.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_coupon.detail.CouponDetailsDialogFragmentBundle
import com.valmera.projectsea.al_coupon.detail.usecase.CouponDetailUseCase
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponDetailsModel
import com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwg.kdp.base.BaseViewModel

class CouponDetailsFragmentViewModel(
    app: Application,
    private val bundle: CouponDetailsDialogFragmentBundle,
    private val couponDetailUseCase: CouponDetailUseCase
) : BaseViewModel(app) {

    val couponDetailPolling: SharedFlow<Long>
        get() = pollingFlow

    /**
     * Replay of 1 keeps the interval emitted during construction, so a collector that subscribes
     * later still receives it.
     */
    private val mutablePollingFlow: MutableSharedFlow<Long> by lazy {
        MutableSharedFlow(1)
    }

    private val pollingFlow: SharedFlow<Long> by lazy {
        getPollingMutableFlow().asSharedFlow()
    }

    /*
    #1 State for flow of selected cards to show
     */
    private val selectedCouponState =
        MutableStateFlow<CouponDetailModel?>(bundle.model.activeItems.firstOrNull())
    /**
     * Exposed as mutable so the screen can change the selection directly. It starts at the first
     * active item, or null when there are none.
     */
    val selectedCoupon: MutableStateFlow<CouponDetailModel?>
        get() = selectedCouponState

    /*
    #1 State for flow of selected card id to show
     */
    private val selectedCouponIdFlow: StateFlow<String> = selectedCouponState
        .map { it?.couponId.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * Empty string when no coupon is selected or its id is null. Eagerly keeps the value current
     * even with no collectors.
     */
    val selectedCouponId: StateFlow<String>
        get() = selectedCouponIdFlow

    /**
     * Taken once from the bundle and never refreshed, so every poll compares against the count the
     * screen opened with.
     */
    private val couponStatusCount by lazy {
        bundle.model.couponStatusCount
    }

    fun CouponStatusCount2(): AlFormattedCouponDetailsModel.CouponStatusCount {
        return couponStatusCount
    }

    /**
     * Renames the generated getter of this delegated property so it does not clash on the JVM with
     * getClaimCouponMutableFlow() below.
     */
    @get:JvmName("claimCouponMutableFlowLazy")
    private val claimCouponMutableFlow: MutableSharedFlow<ResultState<ALBaseResponse, KDPError>> by lazy {
        // No replay or buffer. A result emitted while nobody collects is dropped; otherwise emit
        // suspends until collectors take it.
        MutableSharedFlow()
    }
    val claimCouponFlow: SharedFlow<ResultState<ALBaseResponse, KDPError>> by lazy {
        getClaimCouponMutableFlow().asSharedFlow()
    }

    init {
        // Only QR coupons start polling when the view model is created.
        if (bundle.model.type == CouponDetailModel.CouponType.QR) getCouponDetailPollingInterval()
    }

    fun getClaimCouponMutableFlow(): MutableSharedFlow<ResultState<ALBaseResponse, KDPError>> =
        claimCouponMutableFlow

    fun getPollingMutableFlow(): MutableSharedFlow<Long> = mutablePollingFlow

    private fun redeemCoupon(couponId: String, partnerCode: String) {
        // Runs on Main for the loading calls and switches to IO for the claim. hideMainLoading
        // waits until emit returns.
        viewModelScope.launch(Dispatchers.Main) {
            showMainLoading()
            withContext(Dispatchers.IO) {
                val claimCouponResponse = couponDetailUseCase.claimCoupon(couponId, partnerCode)
                getClaimCouponMutableFlow().emit(claimCouponResponse)
            }

            hideMainLoading()
        }
    }

    /**
     * No replay, so actions emitted with no collector are lost.
     */
    private val pollingCheckActionMutableFlow =
        MutableSharedFlow<AlFormattedCouponDetailsModel.PollingCheckAction>()
    val pollingCheckActionFlow: SharedFlow<AlFormattedCouponDetailsModel.PollingCheckAction> =
        pollingCheckActionMutableFlow

    fun checkCouponDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            // The set and single-coupon checks are independent. When both ids are present, both
            // run in turn and up to two actions or interval emissions result.
            bundle.model.couponSetId?.let {
                val couponSetDetailResultState = couponDetailUseCase.getCouponSetDetail(it)
                if (couponSetDetailResultState is ResultState.Success) {
                    // Compares the freshly fetched data with the status count from the bundle.
                    val pollingCheckAction =
                        couponSetDetailResultState.data.checkCouponStatusCount(CouponStatusCount2())
                    pollingCheckActionMutableFlow.emit(pollingCheckAction)
                }
                if (couponSetDetailResultState is ResultState.Error) {
                    // A failed fetch re-emits the interval rather than an action.
                    getCouponDetailPollingInterval()
                }

            }
            bundle.model.couponId?.let {
                val couponDetailResultState = couponDetailUseCase.getCouponDetail(it)
                if (couponDetailResultState is ResultState.Success) {
                    val pollingCheckAction =
                        couponDetailResultState.data.checkCouponStatusCount(CouponStatusCount2())
                    pollingCheckActionMutableFlow.emit(pollingCheckAction)
                }
                if (couponDetailResultState is ResultState.Error) {
                    getCouponDetailPollingInterval()
                }
            }
        }
    }

    /**
     * Falls back to 3 when the system variables or the interval are null, or the interval is not
     * numeric. For example, "5" gives 5 and "abc" gives 3.
     */
    fun getCouponDetailPollingInterval() {
        viewModelScope.launch {
            getPollingMutableFlow().emit(
                couponDetailUseCase.getSystemVariables()?.couponQrPollingInterval?.toLongOrNull() ?: 3L
            )
        }
    }

    /**
     * Maps each UI event to its action; RedeemCoupon is the only case.
     */
    fun handleEvent(event: CouponDetailsFragmentViewModelEvent) {
        when (event) {
            is CouponDetailsFragmentViewModelEvent.RedeemCoupon -> {
                redeemCoupon(event.couponId, event.partnerCode)
            }
        }
    }
}
