/*
 * Loads one coupon's details on demand and publishes the result on a shared flow. getCouponDetails
 * launches a coroutine on the IO dispatcher. That coroutine raises the inherited loading flag,
 * fetches a coupon or coupon-set detail depending on the bundle, emits the result and clears the
 * flag. The flow keeps no replay, so collectors must subscribe to couponDetail before the call to
 * see its result.
 */
package com.valmera.projectsea.kdp_coupon.preloading.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponDetailsModel
import com.valmera.projectsea.kdp_coupon.detail.usecase.CouponDetailUseCase
import com.valmera.projectsea.kdp_coupon.preloading.model.CouponDetailBundle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

import nwg.kdp.base.BaseViewModel

class CouponPreloadingViewModel(
    app: Application,
    private val bundle: CouponDetailBundle,
    private val detailUseCase: CouponDetailUseCase
) : BaseViewModel(app) {

    /**
     * Created only on first use. A default MutableSharedFlow has no replay or buffer, so emit
     * waits for active collectors and drops the value when there are none.
     */
    private val mutableDetailLazy =
        lazy { MutableSharedFlow<ResultState<KDPFormattedCouponDetailsModel, KDPError>>() }

    /**
     * Reading couponDetail first also creates the mutable flow behind it.
     */
    private val detailFlowLazy =
        lazy { mutableDetail.asSharedFlow() }

    private val mutableDetail: MutableSharedFlow<ResultState<KDPFormattedCouponDetailsModel, KDPError>>
        get() = mutableDetailLazy.value

    val couponDetail: SharedFlow<ResultState<KDPFormattedCouponDetailsModel, KDPError>>
        get() = detailFlowLazy.value

    /**
     * Each call starts another coroutine, and nothing cancels or merges earlier ones.
     */
    fun getCouponDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            _mainLoading.value = true

            // Both use case methods take the same bundle id; isSet only chooses between the
            // single-coupon and coupon-set lookups.
            if (!this@CouponPreloadingViewModel.bundle.isSet) {
                mutableDetail.emit(detailUseCase.getCouponDetail(this@CouponPreloadingViewModel.bundle.id))
            } else {
                mutableDetail.emit(detailUseCase.getCouponSetDetail(this@CouponPreloadingViewModel.bundle.id))
            }

            _mainLoading.value = false
        }
    }
}
