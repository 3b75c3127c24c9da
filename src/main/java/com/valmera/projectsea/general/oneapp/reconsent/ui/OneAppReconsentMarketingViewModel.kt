/*
 * Drives a marketing re-consent screen with two ConsentTick states, one for direct and one for
 * indirect marketing, each holding a nullable tick per business unit, where null means that unit
 * has no item on screen. The list from InitData fills those nulls with false for the units it
 * contains, item clicks and the all-consent button flip the ticks, and listData and
 * isAllConsentTick are derived from the two states for the UI. Submitting sends both tick states
 * through the use case and marks PIPL as requested; the manager's PIPL result then either opens
 * the PIPL flow or exits, and a 15 second timer exits if PIPL handling never started.
 */
package com.valmera.projectsea.general.oneapp.reconsent.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLBundle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.general.oneapp.reconsent.adapter.ReconsentAdapterItem
import com.valmera.projectsea.general.oneapp.reconsent.manager.ReconsentManager
import com.valmera.projectsea.general.oneapp.reconsent.model.ConsentTick
import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsent
import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsentMarketingBundle
import com.valmera.projectsea.general.oneapp.reconsent.usecase.OneAppReconsentUseCase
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
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class OneAppReconsentMarketingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneAppReconsentMarketingBundle,
    val useCase: OneAppReconsentUseCase,
    private val reconsentManager: ReconsentManager
) : BaseViewModel(app, schedulerProvider) {

    /**
     * True only while toggleAllConsent runs, so the combine below yields null and filterNotNull
     * drops any value computed while the two tick states are mid-update.
     */
    private val isTogglingAllConsent = MutableStateFlow(false)
    private val directTicks = MutableStateFlow(ConsentTick())
    private val indirectTicks = MutableStateFlow(ConsentTick())
    /**
     * A null tick counts as consented, so only an explicit false clears the flag; e.g. direct
     * {K11=true, others null} with indirect {K11=false} gives false, and with no items at all it
     * is true.
     */
    val isAllConsentTick: StateFlow<Boolean> = combine(directTicks, indirectTicks, isTogglingAllConsent) { direct, indirect, isToggling -> if (isToggling) null else listOf(direct, indirect).all{ it.isOneLoginTick != false && it.isK11Tick != false && it.isKDPTick != false && it.isNWCTick != false } }.filterNotNull().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Set by submit; until then the PIPL result from the manager is ignored by the first init
     * block.
     */
    private val piplRequested = MutableStateFlow(false)
    /**
     * Becomes true once PIPL handling has started after submit, which stops the 15 second fallback
     * from exiting.
     */
    private val isLoadingPipl = MutableStateFlow(false)
    /**
     * Has no replay, so an emission reaches only the fallback collector in the second init block,
     * which subscribes at construction.
     */
    private val exitTrigger = MutableSharedFlow<Unit>()

    val actionButtonDisplayModelState: StateFlow<OneAppButtonDisplayModel> = MutableStateFlow(OneAppButtonDisplayModel(
        getAppString("v5_gen_update_marketing_continue_btn_normal"),
        OneAppButtonStatus.ENABLE))

    val actionButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            // Ignores clicks while loadingLiveData is true, so submit is not started again during
            // a run.
            if (loadingLiveData.value == true) return
            viewModelScope.launch {
                submit()
            }
        }
    }

    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData(false)

    val navigateToPiplFlow : MutableSharedFlow<OneAppPIPLBundle> = MutableSharedFlow()
    val navigateExitFlow = MutableSharedFlow<Unit>()


    init {
        viewModelScope.launch {
            // combine re-runs when either flow changes, so a PIPL result that arrives before
            // submit is acted on as soon as piplRequested flips to true.
            combine(piplRequested, reconsentManager.piplResultState) { requested, result ->
                if (!requested) return@combine
                isLoadingPipl.value = true
                // Waiting keeps the screen in place; the loading flag set just above already
                // blocks the fallback exit.
                if (result is ReconsentManager.PiplResult.Waiting) return@combine
                // Any result other than Completed, or Completed with a null result, ends the
                // re-consent and navigates out.
                val pipl = (result as? ReconsentManager.PiplResult.Completed)?.result
                if (pipl != null) {
                    navigateToPiplFlow.emit(pipl)
                } else {
                    exitReconsent()
                    navigateExitFlow.emit(Unit)
                }
            }.collect()
        }

        viewModelScope.launch {
            // combine emits only after both flows have a value, and exitTrigger has no replay, so
            // this first runs when the timer in submit fires and exits only if PIPL handling has
            // not started; a later isLoadingPipl change reuses the last trigger but then isLoading
            // is true.
            combine(isLoadingPipl, exitTrigger) { isLoading, _ ->
                if (!isLoading) {
                    exitReconsent()
                    navigateExitFlow.emit(Unit)
                }
            }.collect()
        }
    }

    private val reconsentItems = MutableStateFlow<List<ReconsentAdapterItem>>(emptyList())

    /**
     * Rebuilds each Item with the tick from the matching state: direct marketing items read
     * directTicks and every other type reads indirectTicks, then the business unit picks the
     * field.
     */
    val listData : StateFlow<List<ReconsentAdapterItem>> = combine(reconsentItems, directTicks, indirectTicks) { items, direct, indirect ->
        items.map {
            if (it !is ReconsentAdapterItem.Item) return@map it
            val reconsent = it.reconsent
            val currentTick = if (reconsent.type == OneAppReconsent.Type.DIRECT_MARKETING) direct else indirect
            val tick = when (reconsent.bu) {
                OneAppReconsent.BU.ONE_ID -> currentTick.isOneLoginTick
                OneAppReconsent.BU.K11 -> currentTick.isK11Tick
                OneAppReconsent.BU.KDP -> currentTick.isKDPTick
                OneAppReconsent.BU.NWC -> currentTick.isNWCTick
            }
            // tick == true turns a null tick into an unticked item.
            it.copy(reconsent = it.reconsent.copy(tick == true))
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun handleEvents(event: OneAppReconsentMarketingEvent) {
        when (event) {
            is OneAppReconsentMarketingEvent.OnClickItem -> {
                val reconsent = event.item.reconsent
                val isDirect = reconsent.type == OneAppReconsent.Type.DIRECT_MARKETING
                when (reconsent.bu) {
                    OneAppReconsent.BU.ONE_ID -> toggleOneLogin(isDirect)
                    OneAppReconsent.BU.K11 -> toggleK11(isDirect)
                    OneAppReconsent.BU.KDP -> toggleKdp(isDirect)
                    OneAppReconsent.BU.NWC -> toggleNwc(isDirect)
                }
            }
            OneAppReconsentMarketingEvent.OnClickAllConsentButton -> toggleAllConsent()
            is OneAppReconsentMarketingEvent.InitData -> {
                // Setting the list also triggers the tick initialisation in the second init block.
                reconsentItems.value = event.list
            }
        }
    }


    /**
     * Placed after reconsentItems, so that field is already set when this block runs.
     */
    init {
        viewModelScope.launch {
            reconsentItems.onEach {
                var directTicksValue = directTicks.value
                var indirectTicksValue = indirectTicks.value

                // Each unit present in the list gets false in both direct and indirect states when
                // its tick is still null, whatever the item's own type; ticks already set are
                // kept, so a repeated InitData does not reset choices, and units absent from the
                // list stay null.
                it.forEach { reconsentItem ->
                    if (reconsentItem !is ReconsentAdapterItem.Item) return@forEach
                    when (reconsentItem.reconsent.bu) {
                        OneAppReconsent.BU.ONE_ID -> {
                            if(directTicksValue.isOneLoginTick == null) directTicksValue = directTicksValue.copy(isOneLoginTick = false)
                            if(indirectTicksValue.isOneLoginTick == null) indirectTicksValue = indirectTicksValue.copy(isOneLoginTick = false)
                        }
                        OneAppReconsent.BU.K11 -> {
                            if(directTicksValue.isK11Tick == null) directTicksValue = directTicksValue.copy(isK11Tick = false)
                            if(indirectTicksValue.isK11Tick == null) indirectTicksValue = indirectTicksValue.copy(isK11Tick = false)
                        }
                        OneAppReconsent.BU.KDP -> {
                            if(directTicksValue.isKDPTick == null) directTicksValue = directTicksValue.copy(isKDPTick = false)
                            if(indirectTicksValue.isKDPTick == null) indirectTicksValue = indirectTicksValue.copy(isKDPTick = false)
                        }
                        OneAppReconsent.BU.NWC -> {
                            if(directTicksValue.isNWCTick == null) directTicksValue = directTicksValue.copy(isNWCTick = false)
                            if(indirectTicksValue.isNWCTick == null) indirectTicksValue = indirectTicksValue.copy(isNWCTick = false)
                        }
                    }
                }

                // Written once after the loop, so collectors see one update per state rather than
                // one per item.
                directTicks.value = directTicksValue
                indirectTicks.value = indirectTicksValue

            }.collect()
        }
    }

    private fun exitReconsent() {
        // Passes the bundle's entry point to the manager along with the two fixed flags.
        reconsentManager.finishReconsent(false, true, bundle.entryPoint)
    }

    fun toggleOneLogin(isDirectMarketing: Boolean) {
        val ticks = if (isDirectMarketing) directTicks else indirectTicks
        // ?.let keeps a null tick null, so a unit without an item cannot be toggled on.
        ticks.update { it.copy(isOneLoginTick = it.isOneLoginTick?.let { !it }) }
    }

    fun toggleK11(isDirectMarketing: Boolean) {
        val ticks = if (isDirectMarketing) directTicks else indirectTicks
        ticks.update { it.copy(isK11Tick = it.isK11Tick?.let { !it }) }
    }

    fun toggleKdp(isDirectMarketing: Boolean) {
        val ticks = if (isDirectMarketing) directTicks else indirectTicks
        ticks.update { it.copy(isKDPTick = it.isKDPTick?.let { !it }) }
    }

    fun toggleNwc(isDirectMarketing: Boolean) {
        val ticks = if (isDirectMarketing) directTicks else indirectTicks
        ticks.update { it.copy(isNWCTick = it.isNWCTick?.let { !it }) }
    }


    fun toggleAllConsent() {
        isTogglingAllConsent.value = true

        // The flag is read before any update: if everything counts as consented, all existing
        // ticks become false, otherwise they all become true; null ticks stay null in both
        // branches.
        if(isAllConsentTick.value) {
            directTicks.update { it.copy(isOneLoginTick = it.isOneLoginTick?.let{false},isK11Tick = it.isK11Tick?.let{false},isKDPTick = it.isKDPTick?.let{false},isNWCTick = it.isNWCTick?.let{false}) }
            indirectTicks.update { it.copy(isOneLoginTick = it.isOneLoginTick?.let{false},isK11Tick = it.isK11Tick?.let{false},isKDPTick = it.isKDPTick?.let{false},isNWCTick = it.isNWCTick?.let{false}) }

        } else {
            directTicks.update { it.copy(isOneLoginTick = it.isOneLoginTick?.let{true},isK11Tick = it.isK11Tick?.let{true},isKDPTick = it.isKDPTick?.let{true},isNWCTick = it.isNWCTick?.let{true}) }
            indirectTicks.update { it.copy(isOneLoginTick = it.isOneLoginTick?.let{true},isK11Tick = it.isK11Tick?.let{true},isKDPTick = it.isKDPTick?.let{true},isNWCTick = it.isNWCTick?.let{true}) }
        }
        isTogglingAllConsent.value = false
    }

    suspend fun submit() {
        loadingLiveData.value = true
        // Both tick states are sent as they stand, including nulls for absent units.
        val result = useCase.submitReconsent(bundle.termsReconsentTick, directTicks.value, indirectTicks.value)
        // Errors in the returned results are only logged and do not stop the PIPL step; a null
        // result list skips the loop.
        result?.forEach {
            if (it is Result.OnError<*>) {
                Timber.e(it.error.exception)
            }
        }
        // Starts the PIPL handling in the first init block.
        piplRequested.value = true
        // Fallback exit after 15 s unless PIPL handling has started
        viewModelScope.launch {
            delay(15_000)
            // Any exception thrown by emit is caught and discarded.
            try {
                exitTrigger.emit(Unit)
            } catch (e: Exception) { }
        }
    }
}
