/*
 * Loads one mortgage plan detail when the ViewModel is created and exposes its state, a loading
 * flag, errors and an action button to the screen. The use case is called from init with
 * identifiers taken from the bundle. A success is written to a state flow, while errors go to a
 * separate shared flow. The button model is derived from the state flow and is enabled only after
 * success, and its label is chosen once from the entry point and selection flag. Button clicks are
 * forwarded through a single-event LiveData as a fixed action string.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailEntryPoint
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.usecase.GetALMortgageApplicationDetailUseCase
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationPlansItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ALMortgageApplicationDetailViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALMortgageApplicationDetailBundle,
    private val getALMortgageApplicationDetailUseCase: GetALMortgageApplicationDetailUseCase
) : BaseViewModel(app, schedulerProvider) {

    companion object {
        const val ACTION_VIEW_TNC_CLICK = "ACTION_VIEW_TNC_CLICK"
    }

    private val errorHandler = ALErrorHandler()

    val buttonClickLiveData: SingleLiveData<String> by lazy { SingleLiveData<String>() }

    /**
     * Every click posts ACTION_VIEW_TNC_CLICK, whatever label the button shows, so the screen has
     * to decide what to do with it.
     */
    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                buttonClickLiveData.value = ACTION_VIEW_TNC_CLICK
            }
        }

    // Button label depends on where the detail page was opened from and whether the plan is selected
    private val displayStringLazy = lazy {
        // Computed on first access and then cached, so the label stays fixed for the ViewModel's
        // lifetime.
        when (bundle.entryPoint) {
            ALMortgageApplicationDetailEntryPoint.APPLICATION_PLAN_LIST ->
                getAppString("v4_al_buyer_mortgage_plans_details_tnc_btn")
            else -> {
                if (bundle.isPlanSelected)
                    getAppString("v4_al_buyer_mortgage_apply_mortgageProvider_details_unselect_plan_btn")
                else
                    getAppString("v4_al_buyer_mortgage_apply_mortgageProvider_details_select_plan_btn")
            }
        }
    }

    private val mortgageDetailMutableFlow = MutableStateFlow<Result<ALMortgageApplicationPlansItem>>(
        Result.OnInit()
    )
    val mortgageDetailFlow: StateFlow<Result<ALMortgageApplicationPlansItem>> =
        mortgageDetailMutableFlow.asStateFlow()

    /**
     * The initial OnInit, and any state after a failure, keeps the button disabled, because errors
     * never update the detail flow.
     */
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> = mortgageDetailMutableFlow
        .map { result ->
            if (result is Result.OnSuccess) {
                OneAppButtonDisplayModel(getDisplayString(), OneAppButtonStatus.ENABLE)
            } else {
                OneAppButtonDisplayModel(getDisplayString(), OneAppButtonStatus.DISABLE)
            }
        }
        .asLiveData()

    /**
     * Starts as true so the screen shows loading before the request is subscribed.
     */
    private val loadingFlow = MutableStateFlow<Boolean>(true)
    val loading: LiveData<Boolean> = loadingFlow.asLiveData()

    /**
     * Has no replay, so an error emitted while nothing collects it, such as before the LiveData is
     * observed, is dropped.
     */
    private val errorSharedFlow = MutableSharedFlow<Result<Unit>>()
    val errorFlow: LiveData<Result<Unit>> = errorSharedFlow.asLiveData()

    /**
     * Must stay after the flow properties, because property initializers run in declaration order
     * and loadDetail writes to those flows.
     */
    init {
        loadDetail()
    }

    private fun getDisplayString(): String {
        return displayStringLazy.value
    }

    private fun loadDetail() {
        val disposable = getALMortgageApplicationDetailUseCase.invoke(bundle.serialNo, bundle.planId, bundle.propertyCode)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingFlow.value = true }
            .doFinally {
                loadingFlow.value = false
            }
            .subscribe(
                {
                    mortgageDetailMutableFlow.value = Result.OnSuccess(it)
                },
                {
                    // emit is a suspend function, so it is launched in viewModelScope from the Rx
                    // error callback, which is not a coroutine.
                    viewModelScope.launch {
                        errorSharedFlow.emit(
                            errorHandler.extraError(it).toResult()
                        )
                    }
                }
            )
        addToDisposable(disposable)
    }
}
