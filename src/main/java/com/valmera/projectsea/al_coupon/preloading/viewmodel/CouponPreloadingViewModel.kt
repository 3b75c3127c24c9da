/*
 * Loads one coupon's details for the id and set flag given at construction, and publishes the
 * result on a shared flow. Callers should collect couponDetail before calling getCouponDetails,
 * because the flow has no replay and drops an emission that has no subscriber. The inherited
 * _mainLoading flag is raised before each request and cleared after it.
 */
package com.valmera.projectsea.al_coupon.preloading.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_coupon.detail.usecase.CouponDetailUseCase
import com.valmera.projectsea.al_coupon.preloading.model.CouponDetailBundle
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwg.kdp.base.BaseViewModel

class CouponPreloadingViewModel (
    app: Application,
    private val bundle: CouponDetailBundle,
    private val detailUseCase: CouponDetailUseCase
): BaseViewModel(app) {

    /**
     * Both flows are created on first access. The read-only view wraps this same mutable instance,
     * so its emissions reach couponDetail collectors.
     */
    private val mutableDetailFlowLazy : Lazy<MutableSharedFlow<ResultState<AlFormattedCouponDetailsModel, KDPError>>> = lazy {
        MutableSharedFlow()
    }
    private val detailFlowLazy : Lazy<SharedFlow<ResultState<AlFormattedCouponDetailsModel, KDPError>>> = lazy {
        mutableCouponDetail.asSharedFlow()
    }

    private val mutableCouponDetail by mutableDetailFlowLazy
    val couponDetail by detailFlowLazy

    fun getCouponDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            _mainLoading.value = true
            // isSet chooses which use-case call runs; both calls get the same id.
            if (!bundle.isSet) {
                mutableCouponDetail.emit(detailUseCase.getCouponDetail(bundle.id))
            } else {
                mutableCouponDetail.emit(detailUseCase.getCouponSetDetail(bundle.id))
            }
            _mainLoading.value = false
        }
    }
}
