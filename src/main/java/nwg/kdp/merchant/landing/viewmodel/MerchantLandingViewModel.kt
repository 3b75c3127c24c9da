/*
 * Holds the merchant landing screen state as a StateFlow of UIState and fills it by running the
 * use case when callAPI is invoked. The state starts as Loading and stays there until callAPI
 * runs. The loading and error flags are Boolean views derived from that same state.
 */
package nwg.kdp.merchant.landing.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nwd.kdp.shared.network.ResultState
import nwg.kdp.base.BaseViewModel
import nwg.kdp.base.model.UIState
import nwg.kdp.merchant.landing.model.MerchantLandingItem
import nwg.kdp.merchant.landing.usecase.MerchantLandingUseCase

class MerchantLandingViewModel(app: Application, private val merchantLandingUseCase: MerchantLandingUseCase) :
    BaseViewModel(app) {

    private val mutableUiState: MutableStateFlow<UIState<MerchantLandingItem>> by lazy {
        MutableStateFlow(
            UIState.Loading()
        )
    }

    val apiFlow: StateFlow<UIState<MerchantLandingItem>> by lazy {
        mutableUiState.asStateFlow()
    }

    /**
     * Starts true to match the initial Loading state; with SharingStarted.Lazily the mapping
     * begins at the first collector and then keeps running for the life of viewModelScope.
     */
    val loading: StateFlow<Boolean> by lazy {
        mutableUiState.map {
            it is UIState.Loading
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            true
        )
    }

    val error: StateFlow<Boolean> by lazy {
        mutableUiState.map {
            it is UIState.Error
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            false
        )
    }

    fun callAPI() {
        viewModelScope.launch(Dispatchers.IO) {
            // Resetting to Loading first means a retry after an error shows loading again and
            // clears the error flag.
            mutableUiState.emit(UIState.Loading())
            val merchantLandingResponse = merchantLandingUseCase.execute()

            if (merchantLandingResponse is ResultState.Success) {
                mutableUiState.value =
                    UIState.Success(merchantLandingResponse.data)
            }

            // Only the error is kept; the HTTP code from the result is dropped.
            if (merchantLandingResponse is ResultState.Error) {
                mutableUiState.value =
                    UIState.Error(merchantLandingResponse.error)
            }
        }
    }
}
