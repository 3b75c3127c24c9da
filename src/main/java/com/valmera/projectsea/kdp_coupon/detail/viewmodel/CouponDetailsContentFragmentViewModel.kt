/*
 * Holds one coupon's details for a detail screen, seeded from the bundle at construction, and
 * derives from them whether the coupon expires soon and whether the issuer text shows. Redeem
 * requests and generated QR bitmaps go out through shared flows for the screen to collect. The QR
 * flow replays its latest bitmap to new collectors, while redeem events reach only collectors
 * active when they are emitted.
 */
package com.valmera.projectsea.kdp_coupon.detail.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel
import com.valmera.projectsea.kdp_coupon.detail.CouponDetailsContentFragmentBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nwg.kdp.base.BaseViewModel
import nwg.kdp.base.utils.QrCodeUtil
import nwg.kdp.base.utils.dpToPx

class CouponDetailsContentFragmentViewModel(
    app: Application,
    bundle: CouponDetailsContentFragmentBundle,
) : BaseViewModel(app) {

    /**
     * Nothing in this class writes a new value, so the expiry flag always reflects the bundle's
     * model.
     */
    private val couponDetailState = MutableStateFlow<CouponDetailModel>(bundle.model)
    private val couponDetail = couponDetailState.asStateFlow()
    /**
     * Computed once from bundle.type rather than the model; INVISIBLE keeps the text's layout
     * space.
     */
    val issuerTextVisibility: Int = if (bundle.type == CouponDetailModel.CouponType.Birthday || bundle.type == CouponDetailModel.CouponType.KDollar) View.INVISIBLE
                               else View.VISIBLE

    /**
     * Eager sharing starts mapping at construction; false is shown until the first mapped value
     * arrives.
     */
    val isExpiringSoon: StateFlow<Boolean> = couponDetailState.map { it.isExpiringIn7Days() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Without replay, an event emitted while nobody collects is dropped.
     */
    private val eventSource by lazy { MutableSharedFlow<CouponDetailsFragmentViewModelEvent>() }
    val couponEventFlow: SharedFlow<CouponDetailsFragmentViewModelEvent> by lazy { eventSource.asSharedFlow() }

    private val qrBitmapSource by lazy { MutableSharedFlow<Bitmap>(replay = 1) }
    val qrImageFlow: SharedFlow<Bitmap> by lazy { qrBitmapSource.asSharedFlow() }

    fun getCouponDetailFlow(): StateFlow<CouponDetailModel> = couponDetail

    fun redeemCoupon(couponId: String?, partnerCode: String?) {
        // A null id or partner code drops the redeem request silently.
        if (couponId == null) return
        if (partnerCode == null) return
        viewModelScope.launch {
            eventSource.emit(CouponDetailsFragmentViewModelEvent.RedeemCoupon(couponId, partnerCode))
        }
    }

    fun genCouponQr(couponCode: String) {
        // Encoding runs off the main thread; a null bitmap from the encoder emits nothing.
        viewModelScope.launch(Dispatchers.IO) {
            QrCodeUtil.encodeToQrCode(couponCode, 215.dpToPx())?.let {
                qrBitmapSource.emit(it)
            }
        }
    }
}
