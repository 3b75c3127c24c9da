/*
 * Holds the coupon load state and the available/used tab choice, and builds the displayed list
 * from both. getCouponList, started from init, fetches on the IO dispatcher and pushes Loading and
 * then the mapped result into couponState. Switching tabs with selectAvailable reshapes the
 * current data without a new fetch.
 */
package com.valmera.projectsea.k11_coupon.list.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponListScreenModel
import com.valmera.projectsea.k11_coupon.list.CouponListUiModel
import com.valmera.projectsea.k11_coupon.list.usecase.CouponWalletListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import nwg.kdp.base.BaseViewModel
import nwg.kdp.base.model.UIState
import nwg.kdp.base.model.mapToUiState

class CouponListViewModel(
    application: Application,
    private val listUseCase: CouponWalletListUseCase
) : BaseViewModel(application) {

    /**
     * Single source of the fetch result, starting as Loading before the first request completes.
     */
    private val couponState by lazy {
        MutableStateFlow<UIState<K11FormattedCouponListScreenModel>>(UIState.Loading())
    }

    val couponList by lazy {
        couponState
            .asSharedFlow()
    }

    /**
     * Recomputes whenever either the load state or the tab flag changes. For example, Success data
     * with showAvailable false yields the usedAndExpiredList items, each wrapped with false. Null
     * data gives a null list.
     */
    val displayCouponList: StateFlow<UIState<List<CouponListUiModel>>> by lazy {
        couponState.combine(showAvailableState){ couponList, showAvailable ->
            when(couponList){
                is UIState.Loading -> {
                    val couponListData = couponList.data
                    UIState.Loading(
                        (if (showAvailable) {
                            couponListData?.availableList
                        } else {
                            couponListData?.usedAndExpiredList
                        }?.map {
                            CouponListUiModel(it, showAvailable)
                        })
                    )
                }
                is UIState.Error -> {
                    UIState.Error(
                        couponList.error
                    )
                }
                is UIState.Success -> {
                    val couponListData = couponList.data
                    UIState.Success(
                        (if (showAvailable) {
                            couponListData?.availableList
                        } else {
                            couponListData?.usedAndExpiredList
                        }?.map {
                            CouponListUiModel(it, showAvailable)
                        })
                    )
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, UIState.Loading())
    }

    /**
     * True only for Error states; shareIn keeps no replay here, so a late collector waits for the
     * next state change.
     */
    val showError by lazy {
        couponState.map {
            it is UIState.Error
        }.shareIn(viewModelScope, SharingStarted.Lazily)
    }

    /**
     * Lazy, so displayCouponList, declared earlier, can read it on first access.
     */
    private val showAvailableState by lazy { MutableStateFlow(true) }
    val showAvailable by lazy { showAvailableState.asStateFlow() }

    init {
        getCouponList()
    }

    fun getCouponList() {
        viewModelScope.launch(context = Dispatchers.IO) {
            showInPageLoading()
            // Emitting Loading first clears any earlier Error, so showError turns false while the
            // request runs.
            couponState.emit(UIState.Loading())
            val couponList = listUseCase.getCouponWalletList()
            couponState.emit(couponList.mapToUiState())
            hideInPageLoading()
        }
    }

    /**
     * StateFlow ignores an equal value, so re-selecting the current tab causes no recomputation.
     */
    fun selectAvailable(available: Boolean) {
        showAvailableState.value = available
    }
}
