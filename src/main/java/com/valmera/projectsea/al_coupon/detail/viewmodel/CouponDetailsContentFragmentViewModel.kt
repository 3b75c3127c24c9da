/*
 * Holds one coupon's detail state for its screen, starting from the bundle's model, and derives an
 * expiring-soon flag from it. It also renders the coupon code as a QR bitmap off the main thread
 * and turns redeem requests into one-shot events. The screen observes couponDetailFlow,
 * isExpiringSoon, qrImageFlow and couponEventFlow. qrImageFlow yields nothing until genCouponQr
 * has been called.
 */
package com.valmera.projectsea.al_coupon.detail.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.view.View

import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.al_coupon.detail.CouponDetailsContentFragmentBundle
import com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel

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
    bundle: CouponDetailsContentFragmentBundle
): BaseViewModel(app) {
    val mutableCouponDetail: MutableStateFlow<CouponDetailModel> = MutableStateFlow(bundle.model)
    val couponDetailFlow: StateFlow<CouponDetailModel> = mutableCouponDetail.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    val eventMutableFlow: MutableSharedFlow<CouponDetailsFragmentViewModelEvent> by lazy {
        MutableSharedFlow()
    }

    val couponEventFlow: SharedFlow<CouponDetailsFragmentViewModelEvent>
            by lazy { eventMutableFlow.asSharedFlow() }

    /**
     * Eagerly starts collecting at construction, so false only shows until the first mapped value
     * arrives. Later updates to mutableCouponDetail recompute it.
     */
    val isExpiringSoon: StateFlow<Boolean> = mutableCouponDetail.map {
        it.isExpiringIn7Days()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val qrImageFlow: SharedFlow<Bitmap>
            by lazy { qrImageMutableFlow.asSharedFlow() }

    /**
     * Replay of 1 lets a collector that subscribes after encoding still receive the latest bitmap.
     */
    private val qrImageMutableFlow: MutableSharedFlow<Bitmap> by lazy {
        MutableSharedFlow(1)
    }

    /**
     * Fixed once from bundle.type and does not follow later coupon updates.
     */
    val issuerTextVisibility = when(bundle.type){
        CouponDetailModel.CouponType.KDollar,
        CouponDetailModel.CouponType.Birthday -> View.INVISIBLE
        else -> View.VISIBLE
    }

    fun genCouponQr(couponCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null encoding result emits nothing, so the last bitmap stays current.
            QrCodeUtil.encodeToQrCode(couponCode, 215.dpToPx())?.let {
                qrImageMutableFlow.emit(it)
            }
        }
    }

    fun redeemCoupon(couponId: String?, partnerCode: String?) {
        // A missing id or partner code means no redeem event is sent.
        if (couponId == null) return
        if (partnerCode == null) return

        viewModelScope.launch {
            eventMutableFlow.emit(
                CouponDetailsFragmentViewModelEvent.RedeemCoupon(couponId, partnerCode)
            )
        }
    }
}
