/*
 * Backs a two-tab mortgage application screen. One Rx call loads plans-and-process data into a
 * state flow, and the apply button state, terms URL, pictures URL and plan list are all derived
 * from that flow. A separate process list comes from a coroutine use case run on the IO
 * dispatcher. Loading state and error events are flows exposed as LiveData, and a click on the
 * apply button posts an action string through a single-shot LiveData.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.entry.viemwodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.common.usecase.GetALMortgageApplicationPlansUseCase
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationPlansItem
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.ui.ALMortgageApplicationEntryBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.usecase.GetALMortgageApplicationProcessUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ALMortgageApplicationViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALMortgageApplicationEntryBundle,
    private val getALMortgageApplicationPlansUseCase: GetALMortgageApplicationPlansUseCase,
    private val getALMortgageApplicationProcessUseCase: GetALMortgageApplicationProcessUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Built only on first access, whether by an observer or by the button listener.
     */
    private val buttonClickLiveDataLazy: Lazy<SingleLiveData<String>> = lazy {
        SingleLiveData()
    }

    val buttonClickLiveData: SingleLiveData<String>
        get() = buttonClickLiveDataLazy.value

    val tabItemList = listOf(
        OneAppBasicTabItem(getAppString("v4_al_buyer_mortgage_tab_plan"), "AL_MORTGAGE_APPLICATION_TAB_PLANS"),
        OneAppBasicTabItem(getAppString("v4_al_buyer_mortgage_tab_process"), "AL_MORTGAGE_APPLICATION_TAB_PROCESS"),
    )

    /**
     * Declared var so the screen can swap in its own handler; the default one posts
     * ACTION_APPLY_NOW_CLICK.
     */
    var listener: OneAppButtonClickListener = object : OneAppButtonClickListener {
        override fun onButtonClick() {
            buttonClickLiveData.value = ACTION_APPLY_NOW_CLICK
        }
    }

    private val errorHandler: ALErrorHandler = ALErrorHandler()

    /**
     * Starts true so a spinner shows before doOnSubscribe runs.
     */
    private val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * With timeoutInMs = 0, collection stops as soon as the last observer goes inactive and
     * restarts for the next one.
     */
    val loading: LiveData<Boolean> = loadingFlow.asLiveData(timeoutInMs = 0)

    /**
     * Has no replay or buffer, so an error emitted while no observer is active is dropped rather
     * than delivered later.
     */
    private val errorEvents: MutableSharedFlow<Result<Unit>> = MutableSharedFlow()
    val errorFlow: LiveData<Result<Unit>> = errorEvents.asLiveData(timeoutInMs = 0)

    /**
     * Only ever set to OnSuccess here; a failed load leaves the previous value in place and
     * reports through errorEvents instead.
     */
    private val plansAndProcessFlow: MutableStateFlow<Result<ALMortgagePlansAndProcessResponse>> =
        MutableStateFlow<Result<ALMortgagePlansAndProcessResponse>>(Result.OnInit())

    /**
     * The button is enabled only after plans arrive, so it stays DISABLE in the OnInit state.
     */
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> = plansAndProcessFlow.map {
                if (it is Result.OnSuccess) {
                    OneAppButtonDisplayModel(
                        getAppString("v4_al_buyer_mortgage_apply_btn"),
                        OneAppButtonStatus.ENABLE
                    )
                } else {
                    OneAppButtonDisplayModel(
                        getAppString("v4_al_buyer_mortgage_apply_btn"),
                        OneAppButtonStatus.DISABLE
                    )
                }
            }.asLiveData(timeoutInMs = 0)

    /**
     * Eagerly starts collecting at construction, so the value is current even before anyone reads
     * it.
     */
    val tncUrlFlow = plansAndProcessFlow.map {
        it.data?.tnc ?: ""
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ""
    )

    val picsUrlFlow = plansAndProcessFlow.map {
        it.data?.pics ?: ""
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ""
    )

    /**
     * mapNotNull drops any plan item whose toModel result is null, so the list can be shorter than
     * the response.
     */
    val mortgagePlansFlow = plansAndProcessFlow.map {
        if (it is Result.OnSuccess)
            it.data?.mortgagePlans?.mapNotNull { planItem ->
                ALMortgageApplicationPlansItem.toModel(planItem)
            } ?: emptyList()
        else emptyList()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList()
    )

    /**
     * Runs the use case once at construction and holds emptyList until it returns;
     * loadPlansAndProcess does not re-run it.
     */
    val mortgageProcessFlow = flow {
        emit(getALMortgageApplicationProcessUseCase())
    }
        .flowOn(Dispatchers.IO)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    /**
     * Kept after every property declaration, because the load writes to loadingFlow and
     * plansAndProcessFlow, which would not yet be initialized if this block came earlier.
     */
    init {
        loadPlansAndProcess()
    }

    /**
     * Can be called again to retry, and each call registers a new disposable. doFinally clears
     * loading on success, on error and on disposal.
     */
    fun loadPlansAndProcess() {
        addToDisposable(
            getALMortgageApplicationPlansUseCase(
                bundle.serialNo,
                bundle.propertyCode
            )
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingFlow.value = true }
                .doFinally { loadingFlow.value = false }
                .subscribe({
                    plansAndProcessFlow.value = Result.OnSuccess(it)
                }, {
                    // emit suspends and the Rx error callback cannot, so the emission is launched
                    // in viewModelScope.
                    viewModelScope.launch {
                        errorEvents.emit(errorHandler.extraError(it).toResult())
                    }
                })
        )
    }

    companion object {
        /**
         * This is the value that buttonClickLiveData observers receive when the apply button is
         * clicked.
         */
        const val ACTION_APPLY_NOW_CLICK = "ACTION_APPLY_NOW_CLICK"
    }

}
