/*
 * Backs a screen that lists the member's linked cards with offers, a promotion banner and
 * per-network merchant rows. Card and landing results sit in two state flows. Eagerly started
 * derived flows turn them into adapter items, card-only items, per-network counts and a loading
 * flag. Loading starts either from the lazily shared page-load flow or from LoadList and
 * OnRemovedCard events passed to handleEvent. Navigation, CTA and card-limit events use shared
 * flows without replay, so only collectors active at emission receive them. The toast model is
 * cleared three seconds after it is shown.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AppCtaAction
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.addcardtype.KdpInstantEarnAddTypeBundle
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardOctopus
import com.valmera.projectsea.kdpinstantearn.base.ToastUIModel
import com.valmera.projectsea.kdpinstantearn.list.KdpInstantEarnListBundle
import com.valmera.projectsea.kdpinstantearn.list.KdpInstantEarnListFragmentDirections
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemCommonCard
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemCreditCard
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemEmpty
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemMerchant
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemMerchantHeader
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemOctopusCard
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemPromotionBanner
import com.valmera.projectsea.kdpinstantearn.list.adapter.KdpInstantEarnListAdapter
import com.valmera.projectsea.kdpinstantearn.list.adapter.KdpInstantEarnListAdapterItem
import com.valmera.projectsea.kdpinstantearn.list.usecase.KdpInstantEarnListUseCase
import com.valmera.projectsea.kdpinstantearn.model.CardOffer
import com.valmera.projectsea.kdpinstantearn.model.Landing
import com.valmera.projectsea.kdpinstantearn.model.PromotionalMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class KdpInstantEarnListViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: KdpInstantEarnListUseCase,
    internal val bundle: KdpInstantEarnListBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Set to true only while fetchPromotionalMessage runs; card loading is reported separately
     * through loadingGetApiFlow.
     */
    val loadingState = MutableStateFlow(false)

    private val errorFlow: MutableSharedFlow<Result<Unit>> = MutableSharedFlow()
    val errorLiveData: LiveData<Result<Unit>> = errorFlow.asLiveData()

    val navDirectionsEventFlow = MutableSharedFlow<NavDirections>()
    val ctaActionFlow = MutableSharedFlow<AppCtaAction>()

    val cardLimitExceededFlow = MutableSharedFlow<KdpInstantEarnConstants.CardLimitExceededType>()

    private val toastStateMutable = MutableStateFlow<ToastUIModel?>(null)
    val toastStateFlow = toastStateMutable.asStateFlow()

    /**
     * Eager start keeps this value current even before any view collects it: VISIBLE while a toast
     * model is set, GONE once it is null.
     */
    private val toastVisibilityFlow: StateFlow<Int> =
        toastStateMutable.map { if (it != null) View.VISIBLE else View.GONE }
            .stateIn(viewModelScope, SharingStarted.Eagerly, View.GONE)
    /**
     * Holds the pending clear-timer so that a newer toast can cancel the timer of the previous
     * one.
     */
    private var toastJob: Job? = null

    internal val cardsState =
        MutableStateFlow<Result<List<KdpInstantEarnCard>>>(Result.OnInit())
    internal val landingState =
        MutableStateFlow<Result<Landing>>(Result.OnInit())
    private val offerMapFlow =
        OffersByKeyFlow(landingState)
            .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Becomes null whenever cardsState is not OnSuccess, including during a reload, so the counts
     * and the add-card bundle see no cards until the new result arrives.
     */
    private val cardsFlow =
        cardsState
            .map { result -> (result as? Result.OnSuccess)?.data }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * These counts feed the five-cards-per-network check in navigateToAddCard and start at 0.
     */
    private val visaCountFlow =
        VisaCountFlow(cardsFlow).stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    private val mastercardCountFlow =
        MastercardCountFlow(cardsFlow).stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    private val octopusCountFlow =
        OctopusCountFlow(cardsFlow).stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Built on first use, which is when the empty-state item is first produced; the result of
     * invoking the helper is kept.
     */
    private val emptyStateAddButtonModel by lazy { EmptyStateAddButtonModel(getApplication(), this)() }

    private val emptyStateAddDisabledButtonModel by lazy { EmptyStateAddDisabledButtonModel(getApplication())() }

    /**
     * Items come in a fixed order: the cards (or one empty item), then an optional banner, then
     * the merchant header with one row per enabled network in Visa, Mastercard, Octopus order. Any
     * card result other than OnSuccess gives an empty list. Landing is read as its current value
     * rather than as a combine source, so a rebuild happens only when cardsState or offerMapFlow
     * emits.
     */
    private val adapterItems: StateFlow<List<KdpInstantEarnListAdapterItem>> =
        combine(
            cardsState,
            offerMapFlow,
            transform = { cardsResultState, offerMap ->
                if (cardsResultState !is Result.OnSuccess)
                    return@combine emptyList()
                val landing = landingState.value
                val cards = cardsResultState.data
                buildList {
                    if (!cards.isNullOrEmpty()) {
                        addAll(
                            cards.mapIndexed { index, item ->
                                val isLast = index == cards.size - 1
                                // The offer is looked up by IIN name plus card type, and is null
                                // when the map has no entry for that pair.
                                val offer = offerMap[
                                                    CardOffer.AdapterMappingKey(
                                                        item.cardIinName,
                                                        CardOffer.CardType.from(item)
                                                    )
                                ]
                                // Octopus cards get their own item type; every other card is shown
                                // as a credit card item.
                                when (item) {
                                    is KdpInstantEarnCardOctopus -> AdapterItemOctopusCard(item, isLast, offer)
                                    else -> AdapterItemCreditCard(item, isLast, offer)
                                }
                            }
                        )
                    } else {
                        // Used when the card list is null or empty, so the screen always has
                        // either cards or this placeholder.
                        add(AdapterItemEmpty(emptyStateAddButtonModel, emptyStateAddDisabledButtonModel))
                    }
                    (landing as? Result.OnSuccess)?.data?.banner?.takeIf { it.showCta && it.image.isNotEmpty() }?.let {
                        // Added only when landing succeeded, showCta is true and the image string
                        // is non-empty.
                        add(AdapterItemPromotionBanner(it))
                    }
                    if (KdpInstantEarnConstants.mastercardEnabled() ||
                        KdpInstantEarnConstants.visaEnabled() ||
                        KdpInstantEarnConstants.octopusEnabled()
                    ) {
                        add(AdapterItemMerchantHeader)
                        // Counts only enabled networks, so positions stay contiguous: with Visa
                        // off and the other two on, Mastercard gets 0 and Octopus gets 1.
                        var order = 0
                        if (KdpInstantEarnConstants.visaEnabled()) {
                            // The merchant count is passed as null when landing holds no data, for
                            // example before fetchLanding succeeds.
                            add(AdapterItemMerchant(
                                KdpInstantEarnListAdapter.MerchantCardType.Visa,
                                landing.data?.visaMerchantCount,
                                order
                            ))
                            ++order
                        }
                        if (KdpInstantEarnConstants.mastercardEnabled()) {
                            add(AdapterItemMerchant(
                                KdpInstantEarnListAdapter.MerchantCardType.Master,
                                landing.data?.masterMerchantCount,
                                order
                            ))
                            ++order
                        }
                        if (KdpInstantEarnConstants.octopusEnabled()) {
                            add(AdapterItemMerchant(
                                KdpInstantEarnListAdapter.MerchantCardType.Octopus,
                                landing.data?.octopusMerchantCount,
                                order
                            ))
                        }
                    }
                }
            }
        ).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Keeps only the items that implement AdapterItemCommonCard, in the same order as
     * adapterItems.
     */
    private val cardItems: StateFlow<List<AdapterItemCommonCard>> =
        adapterItems.map {
            it.mapNotNull { item ->
                item as? AdapterItemCommonCard
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * True exactly between the two cardsState assignments in loadCards.
     */
    private val loadingGetApiFlow =
        cardsState.map { it is Result.OnLoading }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Starts on the first subscriber
    private val pageLoad: SharedFlow<Unit> by lazy {
        // Started lazily with no replay. Cards and landing are loaded once (taken from the bundle
        // when it says to use them), for the first collector, and a
        // collector arriving after the Unit has been emitted does not receive it.
        flow {
            // coroutineScope makes the emit wait until every child coroutine started inside the
            // load has finished.
            coroutineScope { loadCardsAndLanding(bundle.useCacheForFirstLoadData, this@KdpInstantEarnListViewModel) }
            emit(Unit)
        }.shareIn(viewModelScope, SharingStarted.Lazily)
    }

    fun getAdapterItemsStateFlow() = adapterItems

    fun getCardItemsStateFlow() = cardItems

    fun getToastVisibilityStateFlow() = toastVisibilityFlow

    fun isLoadingGetApi() = loadingGetApiFlow

    fun getPageLoadFlow() = pageLoad

    fun handleEvent(event: KdpInstantEarnListViewModelEvent) {
        when (event) {
            is KdpInstantEarnListViewModelEvent.LoadList -> {
                viewModelScope.launch {
                    loadList(event.useCacheForFirstLoadData)
                }
            }
            KdpInstantEarnListViewModelEvent.OnGoToAddCard -> {
                navigateToAddCard()
            }
            is KdpInstantEarnListViewModelEvent.OnClickPromotionBanner -> {
                handleBannerClick(event.banner)
            }
            KdpInstantEarnListViewModelEvent.OnRemovedCard -> {
                viewModelScope.launch {
                    // Passing false forces a fresh card fetch. The success toast appears only
                    // after that reload returns, whatever its result.
                    loadList(false)
                    showToast(
                        ToastUIModel(
                            getAppString("v5_kdp_instantearn_landing_remove_card_success_msg"),
                            AssetFile.Image("K11oneapp_gen_success")
                        )
                    )
                }
            }
        }
    }

    /**
     * Publishing OnLoading first empties adapterItems and raises loadingGetApiFlow until the
     * result is stored. A null member number is sent as an empty string.
     */
    suspend fun loadCards(): Result<List<KdpInstantEarnCard>> {
        cardsState.value = Result.OnLoading()
        val result = withContext(Dispatchers.IO) {
            useCase.getCards(KDPUserManager.getKDPMemberNumber().orEmpty())
        }
        cardsState.value = result
        return result
    }

    /**
     * No loading state is set here; landingState stays OnInit until the first call returns.
     */
    internal suspend fun fetchLanding(): Result<Landing> {
        val result = withContext(Dispatchers.IO) {
            useCase.getLandingData()
        }
        landingState.value = result
        return result
    }

    /**
     * The also block runs only on a normal return, so an exception thrown by the use case leaves
     * loadingState true.
     */
    private suspend fun fetchPromotionalMessage(): Result<PromotionalMessage> {
        loadingState.value = true
        return withContext(Dispatchers.IO) {
            useCase.getPromotionalMessage()
        }.also { loadingState.value = false }
    }

    internal suspend fun loadList(
        useCacheForFirstLoadData: Boolean
    ) {
        // Skips the fetch only when the flag is set and cards already loaded successfully. A true
        // flag with cardsState still OnInit still fetches.
        withContext(
            Dispatchers.IO
        ) {
            // Keeps the already loaded cards when the cache flag is set
            if (!useCacheForFirstLoadData || cardsState.value !is Result.OnSuccess) {
                loadCards()
            }
        }
    }

    private fun showToast(model: ToastUIModel) {
        toastStateMutable.value = model

        // Cancelling the older timer stops it from clearing the new toast early, so each toast
        // stays for the full 3000 ms.
        toastJob?.cancel()
        toastJob = viewModelScope.launch {
            delay(3000L)
            toastStateMutable.value = null
        }
    }

    private fun handleBannerClick(banner: Landing.Banner) {
        viewModelScope.launch {
            // The banner's four destination fields are copied into the action unchanged.
            ctaActionFlow.emit(
                AppCtaAction(
                    banner.ctaDestinationType,
                    banner.ctaDestinationId,
                    banner.ctaDestinationDataId,
                    banner.ctaDestinationUrl
                )
            )
        }
    }

    private fun navigateToAddCard() {
        viewModelScope.launch {
            // When every network is disabled, the method returns without emitting any event.
            if (!KdpInstantEarnConstants.visaEnabled() &&
                !KdpInstantEarnConstants.mastercardEnabled() &&
                !KdpInstantEarnConstants.octopusEnabled()
            ) return@launch
            // A network counts as blocked when it is disabled or already holds five cards. For
            // example, Visa at 5 and Mastercard at 2 leaves Mastercard open, so navigation goes
            // ahead.
            val shouldBlockVisa = !(KdpInstantEarnConstants.visaEnabled() && visaCountFlow.value < 5)
            val shouldBlockMastercard = !(KdpInstantEarnConstants.mastercardEnabled() && mastercardCountFlow.value < 5)
            val shouldBlockOctopus = KdpInstantEarnConstants.octopusEnabled().not() ||
                    (KdpInstantEarnConstants.octopusEnabled() && octopusCountFlow.value >= 5)
            // should block because the each card limit is exceeded
            if (shouldBlockVisa &&
                shouldBlockMastercard &&
                shouldBlockOctopus
            ) {
                // The limit event is sent only when all three networks are blocked at the same
                // time.
                return@launch cardLimitExceededFlow.emit(
                    KdpInstantEarnConstants.CardLimitExceededType.SingleButton
                )
            }
            // Navigation waits for the promotional-message call to finish, and that call's data is
            // passed on as is.
            navDirectionsEventFlow.emit(
                KdpInstantEarnListFragmentDirections.toAddCardType(
                    KdpInstantEarnAddTypeBundle(
                        cardsFlow.value.orEmpty(),
                        fetchPromotionalMessage().data
                    )
                )
            )
        }
    }

}
