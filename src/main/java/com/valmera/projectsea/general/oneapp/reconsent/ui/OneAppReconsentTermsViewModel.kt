/*
 * Drives a re-consent terms screen: it tracks which business-unit consents are ticked, enables the
 * agree button only when every unit shown is ticked, and then either opens a marketing step or
 * submits the consent itself. An InitData event seeds consentTickState with false for each unit in
 * the list and leaves absent units null. listData and isAllConsentTick are both derived from that
 * state. After a submit, a PIPL result watcher and a 15-second timer each may finish the flow, and
 * exitRequested records that the PIPL result was handled. The fragment sends events through
 * handleEvents and observes the LiveData and shared flows.
 */
package com.valmera.projectsea.general.oneapp.reconsent.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLBundle
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.general.oneapp.reconsent.adapter.ReconsentAdapterItem
import com.valmera.projectsea.general.oneapp.reconsent.manager.ReconsentManager
import com.valmera.projectsea.general.oneapp.reconsent.model.ConsentTick
import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsent.BU
import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsentMarketingBundle
import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsentTermsBundle
import com.valmera.projectsea.general.oneapp.reconsent.usecase.OneAppReconsentUseCase
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class OneAppReconsentTermsViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneAppReconsentTermsBundle,
    val useCase: OneAppReconsentUseCase,
    private val reconsentManager: ReconsentManager,
) : BaseViewModel(app, schedulerProvider) {


    /**
     * While true, the isAllConsentTick combine yields null, which filterNotNull drops, so that
     * flow keeps its last published value.
     */
    private val isUpdating = MutableStateFlow(false)
    /**
     * Each field is null when its unit is not in the list, and true or false when it is. All four
     * start null until InitData arrives.
     */
    private val consentTickState = MutableStateFlow(ConsentTick(null, null, null, null))
    /**
     * A null unit counts as ticked, so absent units never block the button. For example, with only
     * ONE_ID and K11 listed, KDP and NWC stay null, and the result is true once those two are both
     * true.
     */
    val isAllConsentTick: StateFlow<Boolean> = combine(
        consentTickState,
        isUpdating
    ) { consentTickState, isUpdating ->
        if (isUpdating) null else {
            (
                    consentTickState.isOneLoginTick != false &&
                            consentTickState.isK11Tick != false &&
                            consentTickState.isKDPTick != false &&
                            consentTickState.isNWCTick != false
                    )
        }
    }.filterNotNull().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Set by submitReconsent. Until it is true, the PIPL watcher in init ignores every result.
     */
    private val piplSubmitting = MutableStateFlow(false)
    /**
     * Set by the PIPL watcher once it handles a non-waiting result. The timeout collector checks
     * it so that it does not exit a second time.
     */
    private val exitRequested = MutableStateFlow(false)
    /**
     * Emitted once by the delayed job in submitReconsent. The combine in init waits on it, because
     * combine does not run until every source has emitted.
     */
    private val timeoutExitFlow = MutableSharedFlow<Unit>()


    /**
     * The label is the same in both branches, and only the status follows isAllConsentTick. The
     * initial value is disabled.
     */
    val actionButtonDisplayModelState = isAllConsentTick
        .map { isAllConsentTick ->
            return@map if (isAllConsentTick) {
                OneAppButtonDisplayModel(
                    label = getAppString("v5_gen_update_terms_and_policies_i_agree_btn_normal"),
                    status = OneAppButtonStatus.ENABLE
                )
            } else {
                OneAppButtonDisplayModel(
                    label = getAppString("v5_gen_update_terms_and_policies_i_agree_btn_normal"),
                    status = OneAppButtonStatus.DISABLE
                )
            }
        }
        .stateIn(
            viewModelScope, SharingStarted.Eagerly, OneAppButtonDisplayModel(
                label = getAppString("v5_gen_update_terms_and_policies_i_agree_btn_normal"),
                status = OneAppButtonStatus.DISABLE
            )
        )

    /**
     * The object is created before loadingLiveData and navigateLiveData below are initialised, but
     * it reads them only when a click arrives, after construction.
     */
    val actionButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            // Clicks do nothing unless every present unit is ticked.
            if (isAllConsentTick.value) {
                if (bundle.reconsentRequest.isPicsMarketingNeeded()) {
                    // The current tick state travels in the marketing bundle, so that step submits
                    // the terms choices itself.
                    navigateLiveData.value = OneAppReconsentTermsFragmentDirections.toMarketing(
                        OneAppReconsentMarketingBundle(
                            appStyle = bundle.appStyle,
                            reconsentRequest = bundle.reconsentRequest,
                            termsReconsentTick = consentTickState.value,
                            entryPoint = bundle.entryPoint,
                        )
                    )
                } else {
                    // Blocks a second submit while one is already loading.
                    if (loadingLiveData.value == true) return
                    viewModelScope.launch {
                        submitReconsent()
                    }
                }
            }
        }
    }

    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val navigateLiveData: SingleLiveData<NavDirections> = SingleLiveData()

    val navigateToPiplFlow: MutableSharedFlow<OneAppPIPLBundle> = MutableSharedFlow()
    val navigateExitFlow: MutableSharedFlow<Unit> = MutableSharedFlow()


    /**
     * Holds the raw items from InitData. Replacing it both reseeds the tick state in init and
     * recomputes listData.
     */
    private val listItemsState = MutableStateFlow<List<ReconsentAdapterItem>>(listOf())

    /**
     * Re-renders each item's isTick from consentTickState. A null field shows as unticked through
     * == true, and non-Item entries pass through unchanged.
     */
    val listData: StateFlow<List<ReconsentAdapterItem>> = combine(
        listItemsState, consentTickState
    ) { listItems, consentTickMap ->
        listItems.map { adapterItem ->
            if (adapterItem is ReconsentAdapterItem.Item) {
                // Any unit outside these four throws NoWhenBranchMatchedException inside the
                // combine.
                when (adapterItem.reconsent.bu) {
                    BU.ONE_ID -> {
                        adapterItem.copy(
                            reconsent = adapterItem.reconsent.copy(
                                isTick = consentTickMap.isOneLoginTick == true,
                            )
                        )
                    }
                    BU.K11 -> {
                        adapterItem.copy(
                            reconsent = adapterItem.reconsent.copy(
                                isTick = consentTickMap.isK11Tick == true
                            )
                        )
                    }
                    BU.KDP -> {
                        adapterItem.copy(
                            reconsent = adapterItem.reconsent.copy(
                                isTick = consentTickMap.isKDPTick == true
                            )
                        )
                    }
                    BU.NWC -> {
                        adapterItem.copy(
                            reconsent = adapterItem.reconsent.copy(
                                isTick = consentTickMap.isNWCTick == true
                            )
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                adapterItem
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())


    init {
        viewModelScope.launch {
            // Each new list resets the ticks: every unit that appears becomes false and every
            // other unit becomes null. Any earlier ticks are discarded.
            listItemsState.onEach { listItems ->
                var initConsentTick = ConsentTick()
                listItems.forEach { adapterItem ->
                    if (adapterItem is ReconsentAdapterItem.Item) {
                        when (adapterItem.reconsent.bu) {
                            BU.ONE_ID -> {
                                // The null check makes a repeated unit in the list harmless,
                                // because the first occurrence already set it to false.
                                if (initConsentTick.isOneLoginTick == null) {
                                    initConsentTick = initConsentTick.copy(
                                        isOneLoginTick = false
                                    )
                                }
                            }
                            BU.K11 -> {
                                if (initConsentTick.isK11Tick == null) {
                                    initConsentTick = initConsentTick.copy(
                                        isK11Tick = false
                                    )
                                }
                            }
                            BU.KDP -> {
                                if (initConsentTick.isKDPTick == null) {
                                    initConsentTick = initConsentTick.copy(
                                        isKDPTick = false
                                    )
                                }
                            }
                            BU.NWC -> {
                                if (initConsentTick.isNWCTick == null) {
                                    initConsentTick = initConsentTick.copy(
                                        isNWCTick = false
                                    )
                                }
                            }
                            else -> { }
                        }
                    }
                }
                // The whole state is replaced rather than merged, so a unit missing from a new
                // list goes back to null.
                consentTickState.update {
                    initConsentTick
                }
            }.collect()
        }


        viewModelScope.launch {
            // This reruns whenever either source changes. As a result, a result that arrived
            // before submitting started is still handled once piplSubmitting turns true.
            combine(
                piplSubmitting,
                reconsentManager.piplResultState,
            ) { submitting, piplResult ->
                if (!submitting) return@combine
                when (piplResult) {
                    is ReconsentManager.PiplResult.Waiting -> {
                        // Do nothing
                    }
                    else -> {
                        // Set before navigating or exiting. A later timeout then sees true and
                        // does nothing.
                        exitRequested.value = true // keeps the timeout from exiting once the PIPL result is handled
                        // Any non-waiting result that is not Completed, or a Completed result with
                        // a null bundle, falls through to exit.
                        val result = (piplResult as? ReconsentManager.PiplResult.Completed)?.result
                        if (result != null) {
                            navigateToPiplFlow.emit(result)
                        } else {
                            // Exit when there is no PIPL bundle to show
                            exitReconsent()
                            navigateExitFlow.emit(Unit)
                        }
                    }
                }
            }.collect()
        }

        viewModelScope.launch {
            // The combined flow is collected for the lifetime of the ViewModel
            combine(
                exitRequested,
                timeoutExitFlow,
            ) { exitTriggered, _ ->
                if (!exitTriggered) {
                    // Runs only if no PIPL result was handled before the timer fired. If
                    // exitRequested turns true afterwards, the combine reruns with true and skips
                    // this block.
                    exitReconsent()
                    navigateExitFlow.emit(Unit)
                }
            }.collect()
        }
    }

    internal fun exitReconsent() {
        // The PIPL flag is passed as false and pics as true, with the entry point taken from the
        // bundle.
        reconsentManager.finishReconsent(
            pipl = false,
            pics = true,
            entryPoint = bundle.entryPoint
        )
    }


    /**
     * isUpdating brackets the change so that isAllConsentTick does not publish from inside the
     * toggle.
     */
    private fun toggleAllConsentTicks() {
        isUpdating.value = true
        // If everything is currently ticked, present units are cleared. Otherwise all present
        // units are ticked. Null units stay null either way, so absent units never appear.
        if (isAllConsentTick.value) {
            consentTickState.update {
                it.copy(
                    isOneLoginTick = if (it.isOneLoginTick != null) false else null,
                    isK11Tick = if (it.isK11Tick != null) false else null,
                    isKDPTick = if (it.isKDPTick != null) false else null,
                    isNWCTick =  if (it.isNWCTick != null) false else null
                )

            }
        } else {
            consentTickState.update {
                it.copy(
                    isOneLoginTick = if (it.isOneLoginTick != null) true else null,
                    isK11Tick = if (it.isK11Tick != null) true else null,
                    isKDPTick = if (it.isKDPTick != null) true else null,
                    isNWCTick =  if (it.isNWCTick != null) true else null
                )
            }
        }
        isUpdating.value = false
    }


    /**
     * Sets loading first, which makes the button listener ignore further clicks.
     */
    internal suspend fun submitReconsent() {
        loadingLiveData.value = true
        // The two null arguments leave those inputs empty. Only the terms ticks are sent from this
        // screen.
        val result = useCase.submitReconsent(
            consentTickState.value,
            null,
            null
        )

        // A null result skips logging. Each OnError entry is logged, and the flow still goes on to
        // PIPL handling.
        result?.forEach {
            if (it is Result.OnError<*>) {
                Timber.e(it.error.exception)
            }
        }
        // Opens the PIPL watcher in init, so that a result already in piplResultState is now acted
        // on.
        piplSubmitting.value = true
        // Signals the timeout after 15 seconds
        viewModelScope.launch {
            // The delay is 15000 ms, and any exception from the emit is caught and dropped.
            delay(15000L)
            try {
                timeoutExitFlow.emit(Unit)
            } catch (e: Exception) { }
        }
    }


    /**
     * This is the single entry point for UI events. Item clicks are routed by business unit, and
     * any unknown unit is ignored.
     */
    fun handleEvents(event: OneAppReconsentTermsEvent) {
        when (event) {
            is OneAppReconsentTermsEvent.OnClickItem -> {
                when (event.item.reconsent.bu) {
                    BU.ONE_ID -> toggleOneLoginTick()
                    BU.K11 -> toggleK11Tick()
                    BU.KDP -> toggleKdpTick()
                    BU.NWC -> toggleNwcTick()
                    else -> {}
                }
            }
            OneAppReconsentTermsEvent.OnClickAllConsentButton -> {
                toggleAllConsentTicks()
            }
            is OneAppReconsentTermsEvent.InitData -> {
                // Replacing the list triggers the reseed in init, which resets all ticks to false
                // for the units present.
                listItemsState.value = event.list
            }
        }
    }


    /**
     * This does nothing when NWC is null, so a unit that is not shown can never become ticked. The
     * same rule holds for the three toggles below.
     */
    fun toggleNwcTick() {
        consentTickState.value.isNWCTick?.let { oldTick ->
            consentTickState.update {
                // The flip uses the value read before update, not the lambda's it. A concurrent
                // change between the read and the update would be overwritten.
                it.copy(isNWCTick = !oldTick)
            }
        }
    }

    fun toggleK11Tick() {
        consentTickState.value.isK11Tick?.let { oldTick ->
            consentTickState.update {
                // The tick flips from K11's previous value. listData and isAllConsentTick both
                // recompute from the new state.
                it.copy(isK11Tick = !oldTick)
            }
        }
    }

    fun toggleKdpTick() {
        consentTickState.value.isKDPTick?.let { oldTick ->
            consentTickState.update {
                // The tick flips from KDP's previous value.
                it.copy(isKDPTick = !oldTick)
            }
        }
    }

    fun toggleOneLoginTick() {
        consentTickState.value.isOneLoginTick?.let { oldTick ->
            consentTickState.update {
                // The tick flips from ONE_ID's previous value. The unit maps to isOneLoginTick, as
                // it does in listData and in the init seeding.
                it.copy(isOneLoginTick = !oldTick)
            }
        }
    }



}
