/*
 * Holds the detail state for one coupon, seeded from the fragment bundle's model, and exposes it
 * to the view with a derived expiring-soon flag and two visibility values fixed at construction.
 * QR bitmaps are built on the IO dispatcher and replayed to late collectors. Redeem requests leave
 * as one-shot events rather than state. Both shared flows are created lazily on first access.
 */
package com.valmera.projectsea.k11_coupon.detail.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.view.View

import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel
import com.valmera.projectsea.k11_coupon.detail.CouponDetailsContentFragmentBundle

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
    private val detailState = MutableStateFlow(bundle.model)
    val couponDetailFlow: StateFlow<CouponDetailModel> = detailState.asStateFlow()
    /**
     * Read once from bundle.type at construction, so a later change to detailState does not update
     * it.
     */
    val issuerTextVisibility = when (bundle.type) {
        CouponDetailModel.CouponType.Birthday,
        CouponDetailModel.CouponType.KDollar,
        CouponDetailModel.CouponType.Parking -> View.GONE

        else -> View.VISIBLE
    }
    val parkingMallNameVisibility = when (bundle.type) {
        CouponDetailModel.CouponType.Parking -> View.VISIBLE
        else -> View.GONE
    }
    /**
     * Started eagerly, so it shows false only until the first mapped value arrives, then follows
     * every new detail value.
     */
    val isExpiringSoon: StateFlow<Boolean> = detailState.map { it.isExpiringIn7Days() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * replay = 1 keeps the latest bitmap, so a view that starts collecting after generation still
     * receives it.
     */
    private val qrImageMutableFlowLazy: Lazy<MutableSharedFlow<Bitmap>> =
        lazy { MutableSharedFlow<Bitmap>(replay = 1) }
    private val qrImageFlowLazy = lazy { qrImageMutableFlow.asSharedFlow() }
    private val qrImageMutableFlow: MutableSharedFlow<Bitmap> by qrImageMutableFlowLazy

    fun genCouponQr(couponCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // 215 dp is converted to pixels for the bitmap size; a null result emits nothing, so
            // the view keeps any earlier image.
            val qrBitmap = QrCodeUtil.encodeToQrCode(couponCode, 215.dpToPx())
            if (qrBitmap != null) {
                qrImageMutableFlow.emit(qrBitmap)
            }
        }
    }

    /**
     * No replay or buffer: with no collector the event is dropped, otherwise emit suspends until
     * every collector takes it.
     */
    private val eventMutableFlowLazy: Lazy<MutableSharedFlow<CouponDetailsFragmentViewModelEvent>> =
        lazy { MutableSharedFlow<CouponDetailsFragmentViewModelEvent>() }
    private val eventFlowLazy = lazy { eventMutableFlow.asSharedFlow() }
    private val eventMutableFlow: MutableSharedFlow<CouponDetailsFragmentViewModelEvent> by eventMutableFlowLazy
    val couponEventFlow: SharedFlow<CouponDetailsFragmentViewModelEvent> get() = eventFlowLazy.value
    val qrImageFlow: SharedFlow<Bitmap> get() = qrImageFlowLazy.value

    fun redeemCoupon(couponId: String?, partnerCode: String?) {
        // Either id missing means no event is sent at all.
        couponId ?: return
        partnerCode ?: return
        viewModelScope.launch {
            eventMutableFlow.emit(
                CouponDetailsFragmentViewModelEvent.RedeemCoupon(
                    couponId,
                    partnerCode,
                ),
            )
        }
    }
}
