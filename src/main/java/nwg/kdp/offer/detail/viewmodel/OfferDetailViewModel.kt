/*
 * Loads one offer's detail for offerId and the member's tier code, then publishes it through a
 * one-slot replay flow that feeds a section title and a list of card wrappers. The init block
 * calls requestApi, which runs offerDetailSource once. That flow reports loading and error state,
 * and when the detail holds spending-progress cards it starts a separate spending request. The
 * spending state is then combined with the detail in merchantOfferList. Expanded T&C indices live
 * in a plain set that is cleared before each new detail is published.
 */
package nwg.kdp.offer.detail.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nwd.kdp.shared.model.OfferDetailMerchantOfferModel
import nwd.kdp.shared.model.OfferDetailModel
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferProgressCardStatus
import nwg.kdp.base.BaseViewModel
import nwg.kdp.base.ciam.OneLoginUserManager
import nwg.kdp.base.common.manager.MemberInfoManager
import nwg.kdp.base.model.UIState
import nwg.kdp.base.model.mapToUiState
import nwg.kdp.common.handler.CtaNavigationHandler
import nwg.kdp.offer.detail.model.MerchantOfferUIWrapper
import nwg.kdp.offer.detail.usecase.GetOfferDetailUseCase
import nwg.kdp.offer.detail.usecase.GetOfferSpendingUseCase

class OfferDetailViewModel(
    app: Application,
    kdpMemberInfoManager: MemberInfoManager,
    private val oneLoginUserManager: OneLoginUserManager,
    private val offerId: String,
    private val getOfferDetailUseCase: GetOfferDetailUseCase,
    private val getOfferSpendingUseCase: GetOfferSpendingUseCase,
) : BaseViewModel(app) , CtaNavigationHandler{

    private val memberInfoManager = kdpMemberInfoManager
    /**
     * Reset to false at the start of every load and set to true only when the detail call returns
     * ResultState.Error.
     */
    private val showErrorFlow = MutableStateFlow(false)
    val showError = showErrorFlow.asStateFlow()
    private val expandedTncIndices = mutableSetOf<Int>()
    /**
     * Exposes the same set instance read-only, so it reflects later toggles and clears.
     */
    val expendedTncIndexSet: Set<Int> = expandedTncIndices

    /**
     * Starts as Loading, so spending cards show a loading state until the first spending result
     * arrives.
     */
    private val progressCardStatusState =
        MutableStateFlow<UIState<List<KDPOfferProgressCardStatus>>>(UIState.Loading())

    /**
     * A cold flow, so each collection repeats the request. It emits at most once, and only on
     * Success. hideInPageLoading runs before the result is checked, so loading is hidden on both
     * outcomes.
     */
    private val offerDetailSource = flow {
        showErrorFlow.value = false
        showInPageLoading()
        val rawData = getOfferDetailUseCase.execute(
            offerId,
            memberInfoManager.memberTierCode?.toString().orEmpty()
        )
        hideInPageLoading()
        if (rawData is ResultState.Success) emit(rawData.data)

        if (rawData is ResultState.Error) {
            showErrorFlow.value = true
        }
    }.map {
        // Runs as a side effect for each emitted detail, so codes A and B from two spending cards
        // go out in one request for [A, B].
        val cards = it.offerCardList.filterIsInstance<OfferDetailMerchantOfferModel.SpendingProgressType>()
        if (cards.isNotEmpty()) {
            val codes = cards.map { it.campaignCode }
            loadSpendingProgress(codes)
        }
        it
    }


    /**
     * A replay of 1 gives late collectors the latest detail, and retryKDollarSpendingApi reads its
     * codes from this cache.
     */
    private val offerDetailMutableFlow = MutableSharedFlow<OfferDetailModel>(1)

    val offerDetailFlow = offerDetailMutableFlow.asSharedFlow()

    val offerActionSectionTitleFlow = offerDetailFlow.map{
        it.auctionInfo?.titleKey.orEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Re-emits whenever either the detail or the spending state changes, and rebuilds every
     * wrapper with the current login status.
     */
    val merchantOfferList = combine(
        offerDetailMutableFlow,
        progressCardStatusState
    ) { offerDetail, uiState ->
        val isLogin = oneLoginUserManager.isLogin()
        offerDetail.offerCardList.map { model ->
            if (model is OfferDetailMerchantOfferModel.SpendingProgressType) {
                val finalState: UIState<KDPOfferProgressCardStatus> = when {
                    // A success whose list lacks this card's code becomes an Error: if the list
                    // holds only A, card B gets Error(KDPError()).
                    uiState.isSuccess() -> uiState.asSuccess?.data
                        ?.find { it.campaignCode == model.campaignCode }
                        ?.let { UIState.Success(it) }
                        ?: UIState.Error(KDPError())
                    uiState is UIState.Loading -> UIState.Loading(null)
                    uiState is UIState.Error -> UIState.Error(uiState.error)
                    uiState is UIState.Success -> UIState.Success(null)
                    else -> throw NoWhenBranchMatchedException()
                }
                MerchantOfferUIWrapper(model, isLogin, finalState)
            } else {
                // Cards other than spending-progress ones carry no progress state.
                MerchantOfferUIWrapper(model, isLogin)
            }
        }
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())



    /**
     * Each call launches its own coroutine, which first emits Loading and then the mapped result
     * of the spending request.
     */
    private fun loadSpendingProgress(campaignCodes: List<String>) {
        viewModelScope.launch {
            progressCardStatusState.emit(UIState.Loading())
            val result = getOfferSpendingUseCase.execute(campaignCodes)
            progressCardStatusState.emit(result.mapToUiState())
        }
    }

    fun requestApi() {
        viewModelScope.launch(Dispatchers.IO) {
            // The predicate always returns true, so collection stops after the first detail. The
            // expanded T&C indices are reset, then that detail is published. On an error nothing is
            // emitted, and the previous detail stays in the replay cache.
            offerDetailSource.firstOrNull {
                withContext(Dispatchers.Main) { expandedTncIndices.clear() }
                offerDetailMutableFlow.emit(it)
                true
            }
        }
    }
    /**
     * Uses codes from the last published detail. When no detail exists yet or no spending card has
     * a code, it sets an Error state and sends no request.
     */
    fun retryKDollarSpendingApi() {
        // Safely extract any campaign codes already loaded in the cards
        val loadedCodes = offerDetailMutableFlow.replayCache.firstOrNull()
            ?.offerCardList
            ?.filterIsInstance<OfferDetailMerchantOfferModel.SpendingProgressType>()
            ?.mapNotNull { it.campaignCode }
            .orEmpty()
        if (loadedCodes.isNotEmpty()) {
            loadSpendingProgress(loadedCodes)
        } else {
            // No campaign codes to request: report an error state
            progressCardStatusState.value = UIState.Error(KDPError())
        }
    }
    /**
     * The set is not a flow, so a toggle emits nothing and readers must re-read
     * expendedTncIndexSet.
     */
    fun toggleTnc(index: Int) {
        if (expandedTncIndices.contains(index)) expandedTncIndices.remove(index)
        else expandedTncIndices.add(index)
    }

    init {
        // Starts the detail load when the view model is created, so collectors get data without
        // any extra call.
        requestApi()
    }

    override var isRequestedLoginOrKdpBinding: Boolean = false
    override var pendingAction: (() -> Unit)? = null
    /**
     * These shared flows have no replay, so an event emitted while nothing collects is not kept.
     */
    override val popupLoginBUEvent = MutableSharedFlow<AppStyle>()
    override val popupBindKDPEvent = MutableSharedFlow<AppStyle>()
}
