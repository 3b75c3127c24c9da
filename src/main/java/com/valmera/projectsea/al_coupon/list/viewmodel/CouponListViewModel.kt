/*
 * Holds the coupon wallet screen's state. Each load through the use case writes into one mutable
 * state flow. That flow is exposed as a shared flow, mapped to an error flag, and combined with an
 * available or used toggle into a list of UI models. The source flow, the toggle and the derived
 * flows are built lazily on first access. Loading starts in init.
 */
package com.valmera.projectsea.al_coupon.list.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_coupon.list.CouponListUiModel
import com.valmera.projectsea.al_coupon.list.usecase.CouponWalletListUseCase
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponListScreenModel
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

class CouponListViewModel(
    application: Application,
    private val listUseCase: CouponWalletListUseCase,
) : BaseViewModel(application) {

    private val couponStateFlowLazy = lazy {
        MutableStateFlow<UIState<AlFormattedCouponListScreenModel>>(UIState.Loading())
    }
    private val couponStateFlow: MutableStateFlow<UIState<AlFormattedCouponListScreenModel>>
        get() = couponStateFlowLazy.value

    private val couponStateSharedLazy = lazy { couponStateFlow.asSharedFlow() }
    val couponList: SharedFlow<UIState<AlFormattedCouponListScreenModel>>
        get() = couponStateSharedLazy.value

    val isSelectTab = MutableStateFlow(false)
    /**
     * True only while the tab is selected and inPageLoading is false. Eagerly starts collecting at
     * construction, and false holds until both sources emit.
     */
    val isShowCouponListPage: StateFlow<Boolean> = combine(isSelectTab, inPageLoading) { ava, isLoading ->
        ava && !isLoading
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val displayCouponListLazy: Lazy<StateFlow<UIState<List<CouponListUiModel>>>> = lazy {
        // availableStateFlow is declared further down but is read through a lazy getter. That lets
        // this combine run on first access without depending on declaration order.
        couponStateFlow.combine(availableStateFlow) { state, isAvailable ->
            when (state) {
                is UIState.Error -> {
                    // Any data carried by the error state is dropped here, and only the error
                    // passes through.
                    UIState.Error(error = state.error)
                }

                is UIState.Loading -> {
                    // True picks availableList and false picks usedAndExpiredList, and each item
                    // is tagged with the flag. The bare Loading emitted by getCouponList has no
                    // data, so it maps to null data.
                    UIState.Loading(data = (if (isAvailable) state.data?.availableList else state.data?.usedAndExpiredList)?.map {
                        CouponListUiModel(
                            listModel = it,
                            available = isAvailable
                        )
                    })
                }

                is UIState.Success -> {
                    UIState.Success(data = (if (isAvailable) state.data?.availableList else state.data?.usedAndExpiredList)?.map {
                        CouponListUiModel(
                            listModel = it,
                            available = isAvailable
                        )
                    })
                }
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = UIState.Loading()
        )
    }

    val displayCouponList: StateFlow<UIState<List<CouponListUiModel>>>
        get() = displayCouponListLazy.value

    private val showErrorLazy: Lazy<SharedFlow<Boolean>> = lazy {
        // With replay 0, a collector that subscribes late sees nothing until the coupon state next
        // changes.
        couponStateFlow.map { (it is UIState.Error) }.shareIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            replay = 0
        )
    }
    val showError: SharedFlow<Boolean>
        get() = showErrorLazy.value

    private val availableStateLazy = lazy {
        // Starts true, so the available list is the one shown first.
        MutableStateFlow(true)
    }
    private val availableStateFlow: MutableStateFlow<Boolean>
        get() = availableStateLazy.value

    private val showAvailableLazy = lazy {
        availableStateFlow.asStateFlow()
    }
    val showAvailable: StateFlow<Boolean>
        get() = showAvailableLazy.value

    fun selectAvailable(available: Boolean) {
        availableStateFlow.value = available
    }

    init {
        getCouponList()
    }

    fun getCouponList() {
        viewModelScope.launch(Dispatchers.IO) {
            showInPageLoading()
            // Emitting Loading first replaces any earlier result or error before the new fetch
            // completes, so observers see loading again.
            couponStateFlow.emit(UIState.Loading())
            couponStateFlow.emit(listUseCase.getCouponWalletList().mapToUiState())
            // Runs only after the result has been emitted, so the list page reappears with fresh
            // data.
            hideInPageLoading()
        }
    }
}
