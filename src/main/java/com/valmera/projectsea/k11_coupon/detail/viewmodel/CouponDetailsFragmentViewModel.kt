/*
 * Backs a coupon detail dialog: it holds the selected coupon, redeems a coupon through the use
 * case, and checks coupon-set or coupon detail against the status counts carried in the bundle.
 * Results leave through three shared flows: claim results on claimCouponFlow, check actions on
 * pollingCheckActionFlow and the polling interval on couponDetailPolling. For QR coupons the
 * interval is emitted once at construction, and again whenever a detail check returns an error. A
 * parking success only switches claimParkingCouponFlow from null to Unit.
 */
package com.valmera.projectsea.k11_coupon.detail.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.k11_coupon.detail.CouponDetailsDialogFragmentBundle
import com.valmera.projectsea.k11_coupon.detail.usecase.CouponDetailUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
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
    val couponDetailUseCase: CouponDetailUseCase,
) : BaseViewModel(app) {
    // 兌換優惠券的結果
    private val claimCouponChannel: MutableSharedFlow<ResultState<BaseOneAppResponse, KDPError>> by lazy {
        // No replay and no buffer, so a claim result emitted while nothing collects is dropped,
        // and with collectors present emit waits until they take it.
        MutableSharedFlow()
    }

    private val pollingTicks: MutableSharedFlow<Long> by lazy {
        // Replay of one keeps the latest interval, so a collector that subscribes after init still
        // receives the value emitted there.
        MutableSharedFlow(1)
    }

    // 輪詢間隔
    val couponDetailPolling: SharedFlow<Long> by lazy {
        pollingTicks.asSharedFlow()
    }

    // 儲存選定的優惠券。如果沒有，就選清單中的第一張（如果有的話）
    val selectedCoupon: MutableStateFlow<CouponDetailModel?> =
        MutableStateFlow(bundle.model.activeItems.firstOrNull())

    // 將選定的優惠券的 id 提取為 StateFlow
    val selectedCouponId: StateFlow<String> = selectedCoupon
        .map { it?.couponId ?: "" }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ""
        )

    private val couponStatusCount: Lazy<K11FormattedCouponDetailsModel.CouponStatusCount> =
        lazy {
            // Read once from the bundle on first use, then reused by every check in
            // checkCouponDetail.
            bundle.model.couponStatusCount
        }

    // 有了這個，在調用方法pollingCheckActionFlow時，得到在檢查許多couponSet查詢後的動作
    private val pollingCheckActionChannel =
        MutableSharedFlow<K11FormattedCouponDetailsModel.PollingCheckAction>()

    /**
     * The same no-replay flow, only typed as read-only, so actions emitted before anything
     * collects are lost.
     */
    val pollingCheckActionFlow: SharedFlow<K11FormattedCouponDetailsModel.PollingCheckAction> =
        pollingCheckActionChannel

    private fun redeemCoupon(couponId: String, partnerCode: String) {
        // Loading is shown and hidden on Main, while the claim and its emission run on IO in
        // between.
        viewModelScope.launch(Dispatchers.Main) {
            showMainLoading()
            withContext(Dispatchers.IO) {
                // 兌換優惠券（ClaimCoupon）
                val response = couponDetailUseCase.claimCoupon(
                    couponId, partnerCode
                )
                // Because the flow has no buffer, hideMainLoading runs only after active
                // collectors have received this result.
                claimCouponChannel.emit(
                    response
                )
            }
            hideMainLoading()
        }
    }

    private fun getCouponStatusCount(): K11FormattedCouponDetailsModel.CouponStatusCount =
        couponStatusCount.value

    //@TODO 確認是否可以改成接收 SharedFlow，並且放到 init 去初始化
    fun checkCouponDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            // When both couponSetId and couponId are set, both blocks run one after the other and
            // each can emit its own action.
            bundle.model.couponSetId?.let { couponSetId ->
                val couponSetResultState = couponDetailUseCase.getCouponSetDetail(couponSetId)
                if (couponSetResultState is ResultState.Success) {
                    val couponStatusCount = getCouponStatusCount()
                    pollingCheckActionChannel.emit(
                        couponSetResultState.data.checkCouponStatusCount(couponStatusCount)
                    )
                }
                if (couponSetResultState is ResultState.Error) {
                    // An error re-emits the polling interval; any result that is neither Success
                    // nor Error emits nothing.
                    getCouponDetailPollingInterval()
                }
            }
            bundle.model.couponId?.let { couponId ->
                val couponResultState = couponDetailUseCase.getCouponDetail(couponId)
                if (couponResultState is ResultState.Success) {
                    val couponStatusCount = getCouponStatusCount()
                    pollingCheckActionChannel.emit(
                        couponResultState.data.checkCouponStatusCount(couponStatusCount)
                    )
                }
                if (couponResultState is ResultState.Error) {
                    getCouponDetailPollingInterval()
                }
            }
        }
    }

    val claimCouponFlow: SharedFlow<ResultState<BaseOneAppResponse, KDPError>> by lazy {
        claimCouponChannel.asSharedFlow()
    }

    val claimParkingCouponFlow: StateFlow<Unit?> = MutableStateFlow(null)

    init {
        // Only QR coupons publish an interval at construction; other types receive one only after
        // a failed check.
        if (bundle.model.getType() == CouponDetailModel.CouponType.QR) {
            getCouponDetailPollingInterval()
        }
    }

    //@TODO 修改變數名稱 pollingInterval
    fun getCouponDetailPollingInterval() {
        // 來自於 OneAppSystemVariable ( couponQrPollingInterval )，預設 3
        viewModelScope.launch {
            // A value of "5" gives 5, while a missing or non-numeric value such as "abc" falls
            // back to 3.
            val pollingInterval =
                couponDetailUseCase.getSystemVariables()?.couponQrPollingInterval?.toLongOrNull()
                    ?: 3L
            pollingTicks.emit(pollingInterval)
        }
    }

    fun handleEvent(event: CouponDetailsFragmentViewModelEvent) {
        when (event) {
            is CouponDetailsFragmentViewModelEvent.RedeemCoupon -> this.redeemCoupon(event.couponId, event.partnerCode)
            CouponDetailsFragmentViewModelEvent.ParkingSuccess -> viewModelScope.launch {
                // A StateFlow skips equal values, so after the first ParkingSuccess sets Unit,
                // later ones give collectors nothing new.
                claimParkingCouponFlow.mutable.value = Unit
            }
            else -> {}
        }
    }
}
