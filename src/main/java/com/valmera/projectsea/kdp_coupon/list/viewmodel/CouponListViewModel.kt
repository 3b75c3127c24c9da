/*
 * Holds the coupon list screen state. It loads the wallet through the use case and keeps the
 * latest result and the selected tab in two state flows. The shown list and the error flag are
 * derived from these two flows. Loading starts in init and can be repeated with loadCouponList,
 * which emits Loading first and then the mapped result. Because displayCouponList combines both
 * flows, switching tabs re-filters the last result without a new request.
 */
package com.valmera.projectsea.kdp_coupon.list.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponListScreenModel
import com.valmera.projectsea.kdp_coupon.list.CouponListUiModel
import com.valmera.projectsea.kdp_coupon.list.usecase.CouponWalletListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nwg.kdp.base.BaseViewModel
import nwg.kdp.base.model.UIState
import nwg.kdp.base.model.mapToUiState

class CouponListViewModel(application: Application, private val listUseCase: CouponWalletListUseCase) :
    BaseViewModel(application) {
    private val couponListState by lazy { MutableStateFlow<UIState<KDPFormattedCouponListScreenModel>>(UIState.Loading()) }
    /**
     * True selects the available tab and false the used and expired tab, so the available tab is
     * shown first.
     */
    private val availableState by lazy { MutableStateFlow(true) }
    val couponList: SharedFlow<UIState<KDPFormattedCouponListScreenModel>> by lazy { couponListState.asSharedFlow() }

    // Picks the available or the used/expired coupons, depending on the selected tab
    val displayCouponList: StateFlow<UIState<List<CouponListUiModel>>> by lazy {
        // Error drops any data. Loading and Success keep their kind and map the chosen list to ui
        // models tagged with the tab flag, and a null payload stays null. For example, with
        // available false and a Success holding 3 used coupons, the result is a Success with 3
        // items marked false.
        combine(couponListState, availableState) { state, available ->
            when (state) {
                is UIState.Error -> UIState.Error(state.error)
                is UIState.Loading ->
                    UIState.Loading(state.data?.let { if (available) it.availableList else it.usedAndExpiredList }?.map { coupon ->
                        CouponListUiModel(
                            coupon, available
                        )
                    })
                is UIState.Success ->
                    UIState.Success(state.data?.let { if (available) it.availableList else it.usedAndExpiredList }?.map { coupon ->
                        CouponListUiModel(
                            coupon, available
                        )
                    })
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, UIState.Loading())
    }
    val showAvailable: StateFlow<Boolean> by lazy { availableState.asStateFlow() }
    val showError: SharedFlow<Boolean> by lazy { couponListState.map { it is UIState.Error }.shareIn(viewModelScope, SharingStarted.Lazily) }

    init {
        loadCouponList()
    }

    fun loadCouponList() {
        viewModelScope.launch(Dispatchers.IO) {
            showInPageLoading()
            // Resetting to Loading before the request clears an earlier Error, so showError
            // returns to false during a retry.
            couponListState.emit(UIState.Loading())
            couponListState.emit(listUseCase.getCouponWalletList().mapToUiState())
            hideInPageLoading()
        }
    }

    /**
     * Only changes the tab, and displayCouponList then re-derives from the stored result.
     */
    fun selectAvailable(available: Boolean) {
        availableState.value = available
    }
}
