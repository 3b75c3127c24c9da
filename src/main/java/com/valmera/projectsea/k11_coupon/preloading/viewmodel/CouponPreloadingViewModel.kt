/*
 * Fetches one coupon's details on the IO dispatcher and publishes the result to collectors through
 * a shared flow, raising the base view model's loading flag around the request. The bundle's isSet
 * flag chooses whether the use case loads a single coupon or a coupon set, both keyed by the same
 * id.
 */
package com.valmera.projectsea.k11_coupon.preloading.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel
import com.valmera.projectsea.k11_coupon.detail.usecase.CouponDetailUseCase
import com.valmera.projectsea.k11_coupon.preloading.model.CouponDetailBundle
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
    private val detailUseCase: CouponDetailUseCase,
) : BaseViewModel(app) {
    private val mutableDetailFlow by lazy {
        // Created with no replay or buffer, so a result emitted while nobody collects is dropped.
        MutableSharedFlow<ResultState<K11FormattedCouponDetailsModel, KDPError>>()
    }

    val couponDetail: SharedFlow<ResultState<K11FormattedCouponDetailsModel, KDPError>> by lazy {
        mutableDetailFlow.asSharedFlow()
    }

    fun getCouponDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            _mainLoading.value = true
            mutableDetailFlow.emit(
                if (!bundle.isSet) {
                    detailUseCase.getCouponDetail(bundle.id)
                } else {
                    detailUseCase.getCouponSetDetail(bundle.id)
                },
            )
            // Cleared only after emit returns, which waits until current collectors have received
            // the result.
            _mainLoading.value = false
        }
    }
}
