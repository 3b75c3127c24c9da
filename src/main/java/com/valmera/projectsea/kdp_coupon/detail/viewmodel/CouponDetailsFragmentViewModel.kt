/*
 * Keeps the coupon details dialog's state as coroutine flows: the selected coupon and its id, the
 * polling interval, polling check actions and claim results. QR coupons get an interval at
 * construction. checkCouponDetail emits a PollingCheckAction on success and re-emits the interval
 * on error. Redeem events from handleEvent run the claim on IO and publish its ResultState on
 * claimCouponFlow, between showing and hiding the main loading indicator.
 */
package com.valmera.projectsea.kdp_coupon.detail.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponDetailsModel
import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.kdp_coupon.detail.CouponDetailsDialogFragmentBundle
import com.valmera.projectsea.kdp_coupon.detail.usecase.CouponDetailUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwg.kdp.base.BaseViewModel

class CouponDetailsFragmentViewModel(
    app: Application,
    val bundle: CouponDetailsDialogFragmentBundle,
    val couponDetailUseCase: CouponDetailUseCase
) : BaseViewModel(app) {

    /**
     * The factory's replay of one keeps the latest interval for collectors that subscribe after
     * init has emitted it.
     */
    private val pollingIntervalFlow: MutableSharedFlow<Long> by lazy(PollingIntervalFlowFactory)
    private val couponDetailPollingFlow: SharedFlow<Long> by lazy { pollingIntervalFlow.asSharedFlow() }

    /**
     * Starts on the first active item of the bundle's model, or null when that list is empty.
     */
    private val selectedCouponFlow: MutableStateFlow<CouponDetailModel?> = MutableStateFlow(
        bundle.model.activeItems.firstOrNull()
    )

    /**
     * Eager sharing keeps the id current from construction. A null selection maps to an empty
     * string, which matches the initial value.
     */
    private val selectedCouponIdFlow = selectedCouponFlow.map {
        it?.couponId ?: ""
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ""
    )

    val couponStatusCount by lazy {
        bundle.model.couponStatusCount
    }

    private val pollingCheckActionMutableFlow: MutableSharedFlow<KDPFormattedCouponDetailsModel.PollingCheckAction> =
        MutableSharedFlow()

    private val pollingCheckActionFlow: SharedFlow<KDPFormattedCouponDetailsModel.PollingCheckAction> = pollingCheckActionMutableFlow

    init {
        // Only QR coupons emit an interval at construction. Other types get one only through an
        // explicit call or a failed check.
        if(bundle.model.type== CouponDetailModel.CouponType.QR){
            getCouponDetailPollingInterval()
        }
    }

    //region ClaimCoupon
    private val claimCouponMutableFlow: MutableSharedFlow<ResultState<BaseOneAppResponse, KDPError>> by lazy(
        ClaimCouponFlowFactory
    )
    val claimCouponFlow: SharedFlow<ResultState<BaseOneAppResponse, KDPError>> by lazy {
        claimCouponMutableFlow.asSharedFlow()
    }

    private fun redeemCoupon(couponId: String, partnerCode: String) {
        viewModelScope.launch(Dispatchers.Main) {
            showMainLoading()
            withContext(Dispatchers.IO) {
                // The claim runs on IO. With no replay or buffer, emit waits until current
                // collectors take the result, or drops it when none are subscribed, so
                // hideMainLoading runs after that delivery.
                claimCouponMutableFlow.emit(
                    couponDetailUseCase.claimCoupon(
                        couponId = couponId,
                        partnerCode = partnerCode
                    )
                )
            }

            hideMainLoading()
        }
    }
    //endregion

    fun checkCouponDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            // Set id and coupon id are checked independently, so a model carrying both makes two
            // requests and can emit two actions.
            bundle.model.couponSetId?.let {
                val result = couponDetailUseCase.getCouponSetDetail(id = it)
                if (result is ResultState.Success) {
                    val action = result.data.checkCouponStatusCount(couponStatusCount)
                    pollingCheckActionMutableFlow.emit(action)
                }

                if(result is ResultState.Error){
                    // A failed request re-emits the interval on the polling flow instead of
                    // emitting an action.
                    getCouponDetailPollingInterval()
                }
            }
            bundle.model.couponId?.let {
                val result = couponDetailUseCase.getCouponDetail(id = it)
                if (result is ResultState.Success) {
                    val action = result.data.checkCouponStatusCount(couponStatusCount)
                    pollingCheckActionMutableFlow.emit(action)
                }
                if(result is ResultState.Error){
                    getCouponDetailPollingInterval()
                }
            }
        }
    }

    //region Public Methods
    fun getCouponDetailPolling(): SharedFlow<Long> {
        return couponDetailPollingFlow
    }

    fun getCouponDetailPollingInterval() {
        viewModelScope.launch {
            pollingIntervalFlow.emit(
                couponDetailUseCase.getSystemVariables().let {
                    // Falls back to 3 when the system variables or the field are null, or when the
                    // text is not a number; for example, 5 gives 5 and abc gives 3.
                    it?.couponQrPollingInterval?.toLongOrNull() ?: 3L
                }
            )
        }
    }

    fun getPollingCheckActionFlow(): SharedFlow<KDPFormattedCouponDetailsModel.PollingCheckAction> {
        return pollingCheckActionFlow
    }

    /**
     * Returns the mutable state so callers can change the selection, and selectedCouponIdFlow
     * follows that change.
     */
    fun getSelectedCoupon(): MutableStateFlow<CouponDetailModel?> {
        return selectedCouponFlow
    }

    fun getSelectedCouponId() = selectedCouponIdFlow
    //endregion

    //region Actions
    fun handleEvent(event: CouponDetailsFragmentViewModelEvent) {
        when (event) {
            is CouponDetailsFragmentViewModelEvent.RedeemCoupon -> {
                redeemCoupon(couponId = event.couponId, partnerCode = event.partnerCode)
            }
        }
    }
    //endregion
}
