/*
 * Decides where the instant-earn preloading screen sends the user, and reports that decision
 * through shared flows and live-data events. handleEvents(Preloading) runs a fixed chain: the
 * after-registration shortcut in emitPopupOrNavigation, the card-type check in
 * shouldFinishWithPopup, the login and KDP binding check, a card load, and finally
 * emitAddCardNavigation. emitAddCardNavigation enforces card limits through checkCardLimit and
 * then picks a destination from the bundle's end point. Loaded cards are kept in the cards state
 * flow, which emitAddCardNavigation, hasCards and NavigateToCardList read, so they only see cards
 * after a successful Preloading load. Each use-case call runs on Dispatchers.IO and toggles
 * loadingState around the call.
 */
package com.valmera.projectsea.kdpinstantearn.preloading.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEndPoint
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPoint
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.addcard.KdpInstantEarnAddCardBundle
import com.valmera.projectsea.kdpinstantearn.addcardtype.KdpInstantEarnAddTypeBundle
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardMastercard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardOctopus
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardVisa
import com.valmera.projectsea.kdpinstantearn.list.KdpInstantEarnListBundle
import com.valmera.projectsea.kdpinstantearn.list.KdpInstantEarnListFragmentDirections
import com.valmera.projectsea.kdpinstantearn.model.Landing
import com.valmera.projectsea.kdpinstantearn.model.PromotionalMessage
import com.valmera.projectsea.kdpinstantearn.preloading.KdpInstantEarnPreloadingBundle
import com.valmera.projectsea.kdpinstantearn.preloading.KdpInstantEarnPreloadingFragmentDirections
import com.valmera.projectsea.kdpinstantearn.preloading.usecase.KdpInstantEarnPreloadingUseCase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * bundle may be null. Then there is no end point or entry point, so shouldFinishWithPopup and
 * emitPopupOrNavigation both return false, and emitAddCardNavigation takes its null branch,
 * choosing between the list and add-card-type screens by whether cards exist.
 */
class KdpInstantEarnPreloadingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: KdpInstantEarnPreloadingUseCase,
    private val bundle: KdpInstantEarnPreloadingBundle?
) : BaseViewModel(app, schedulerProvider) {

    /**
     * True while a use-case call is in flight. Each load sets it false as soon as its own call
     * returns, even if another load started meanwhile. checkLoginAndKDP also sets it true and
     * leaves it true on a KDP login, relying on the following card load to clear it.
     */
    val loadingState = MutableStateFlow(false)

    /**
     * Has no replay, so a result emitted while nothing collects is dropped, and emit suspends the
     * launching coroutine until the current collectors take it.
     */
    private val eventResultFlow = MutableSharedFlow<KdpInstantEarnPreloadingEventResult>()
    val eventResultSharedFlow = eventResultFlow
        .asSharedFlow()

    /**
     * Set only by checkLoginAndKDP. The login popup always carries AppStyle.K11, while the bind
     * popup carries the style of whichever of K11 or AL is logged in, with K11 checked first.
     */
    val popupLoginBUEvent: SingleLiveData<AppStyle> = SingleLiveData()
    val popupBindKDPEvent: SingleLiveData<AppStyle> = SingleLiveData()
    /**
     * Raised instead of a popup when the matching click flag is already true.
     */
    val closeScreenEvent: SingleLiveData<Unit> = SingleLiveData()

    /**
     * Each event starts its own coroutine in viewModelScope, so it runs on the main dispatcher and
     * is cancelled with the view model. The Preloading steps run strictly in sequence, and each
     * early return means a result, popup or navigation has already been issued.
     */
    fun handleEvents(event: KdpInstantEarnPreloadingEvent) {
        when (event) {
            KdpInstantEarnPreloadingEvent.Preloading -> {
                viewModelScope.launch {
                    // Handles the after-registration entry completely; when it returns true it has
                    // already emitted a finish result or navigation, so nothing else may run.
                    if (emitPopupOrNavigation()) {
                        return@launch
                    }

                    // Finishing here needs no login, so a disabled card type ends the flow before
                    // any popup or card load.
                    if (shouldFinishWithPopup()) {
                        eventResultFlow.emit(
                            KdpInstantEarnPreloadingEventResult.Preloading.FinishWithGenericPopup
                        )
                        return@launch
                    }

                    // When false, checkLoginAndKDP has already posted a login or bind popup or a
                    // close-screen event on its LiveData, so the coroutine just stops.
                    if (!checkLoginAndKDP()) {
                        return@launch
                    }

                    val cardsResult = loadCards()
                    // A null payload becomes an empty list, but only the success branch uses it.
                    val cardsList = cardsResult.data ?: emptyList()
                    when (cardsResult) {
                        is Result.OnSuccess -> {
                            // Must be stored before emitAddCardNavigation, which reads cards.value
                            // and returns without navigating while it is null.
                            cards.value = cardsList
                            emitAddCardNavigation()
                        }

                        else -> {
                            // Any non-success result maps to the same error result, and cards
                            // keeps its previous value.
                            eventResultFlow.emit(
                                KdpInstantEarnPreloadingEventResult.Preloading.GetCardError
                            )
                        }
                    }
                }
            }
            KdpInstantEarnPreloadingEvent.NavigateToCardList -> {
                viewModelScope.launch {
                    // Passes cards.value as it stands, which is still null if no Preloading run
                    // has succeeded, along with whatever data the landing result holds. The third
                    // bundle argument is true here, as on every list route in
                    // emitAddCardNavigation.
                    val landingResult = loadLanding()
                    val action =
                        KdpInstantEarnPreloadingFragmentDirections.toList(
                            KdpInstantEarnListBundle(
                                cards.value,
                                landingResult.data,
                                true
                            )
                        )
                    navDirectionsFlow.emit(listOf(action))
                }
            }
        }

    }

    /**
     * Returns true when the requested destination cannot be offered because card types are
     * disabled: for AddCard when its single type is disabled, and for either add-card-type end
     * point only when all three types are disabled. A null bundle or end point, and every other
     * end point, give false. AddCardTypeAfterRegistration reaches this check only with an entry
     * point other than AfterRegistration, because emitPopupOrNavigation consumes that case.
     */
    private fun shouldFinishWithPopup(): Boolean {
        val endPoint = bundle?.endPoint ?: return false
        return when (endPoint) {
            is KdpInstantEarnEndPoint.AddCard -> {
                !when (endPoint.cardType) {
                    KdpInstantEarnEndPoint.AddCard.Type.Visa -> KdpInstantEarnConstants.visaEnabled()
                    KdpInstantEarnEndPoint.AddCard.Type.Master -> KdpInstantEarnConstants.mastercardEnabled()
                    KdpInstantEarnEndPoint.AddCard.Type.Octopus -> KdpInstantEarnConstants.octopusEnabled()
                }
            }

            is KdpInstantEarnEndPoint.AddCardTypeAfterRegistration,
            is KdpInstantEarnEndPoint.AddCardType -> {
                !(KdpInstantEarnConstants.visaEnabled() || KdpInstantEarnConstants.mastercardEnabled() || KdpInstantEarnConstants.octopusEnabled())
            }

            else -> false
        }
    }

    /**
     * Applies only when the end point is AddCardTypeAfterRegistration and the entry point is
     * AfterRegistration; otherwise it returns false and leaves the normal flow to run. Once both
     * hold it always returns true, skips the login check and does not store the loaded cards in
     * cards. Every outcome other than opening the add-card-type screen finishes silently rather
     * than with the generic popup.
     */
    private suspend fun emitPopupOrNavigation(): Boolean {
        val endPoint = bundle?.endPoint
        val entryPoint = bundle?.entryPoint
        if (endPoint !is KdpInstantEarnEndPoint.AddCardTypeAfterRegistration) {
            return false
        }
        if (entryPoint != KdpInstantEarnEntryPoint.AfterRegistration) {
            return false
        }

        val visaEnabled = KdpInstantEarnConstants.visaEnabled()
        val mastercardEnabled = KdpInstantEarnConstants.mastercardEnabled()
        val octopusEnabled = KdpInstantEarnConstants.octopusEnabled()

        // With every type disabled there is nothing to offer, so it finishes before any load.
        if (!visaEnabled && !mastercardEnabled && !octopusEnabled) {
            eventResultFlow.emit(KdpInstantEarnPreloadingEventResult.Preloading.FinishSilently)
            return true
        }

        val cardsResult = loadCards()
        // A failed card load also finishes silently instead of reporting GetCardError.
        if (cardsResult !is Result.OnSuccess) {
            eventResultFlow.emit(KdpInstantEarnPreloadingEventResult.Preloading.FinishSilently)
            return true
        }

        val cardsList = cardsResult.data
        // The promotional message is fetched before the branch is known and is passed as whatever
        // data the result holds, possibly null.
        val promotionalMessage = loadPromotionalMessage().data
        val addCardTypeDirections =
            KdpInstantEarnPreloadingFragmentDirections.toAddCardTypeWithPresent(
                KdpInstantEarnAddTypeBundle(cardsList ?: emptyList(), promotionalMessage)
            )

        // 0 cards scenario
        if (cardsList.isNullOrEmpty()) {
            navDirectionsFlow.emit(listOf(addCardTypeDirections))
            return true
        }

        val visaCount = cardsList.count { it is KdpInstantEarnCardVisa }
        val mastercardCount = cardsList.count { it is KdpInstantEarnCardMastercard }
        val octopusCount = cardsList.count { it is KdpInstantEarnCardOctopus }

        // True when at least one enabled type still has no card. Example: Visa and Mastercard
        // enabled, Octopus disabled, and one Visa card with no Mastercard. mastercardCount is 0
        // and Mastercard is enabled, so the add-card-type screen opens. With one card of each
        // enabled type the value is false and the screen finishes silently.
        val hasEnabledCard = visaCount == 0 && visaEnabled ||
                mastercardCount == 0 && mastercardEnabled ||
                octopusCount == 0 && octopusEnabled

        if (hasEnabledCard) {
            navDirectionsFlow.emit(listOf(addCardTypeDirections))
            return true
        }

        eventResultFlow.emit(KdpInstantEarnPreloadingEventResult.Preloading.FinishSilently)
        return true
    }

    //region REDIRECT TO ENDPOINTS
    private val navDirectionsFlow =
        MutableSharedFlow<List<NavDirections>>()

    /**
     * Each emission is an ordered list of directions for the collector to apply as one step. Like
     * the result flow it has no replay, so emissions made with no collector are lost.
     */
    val navDirectionsEvent =
        navDirectionsFlow.asSharedFlow()

    /**
     * Set true only when checkLoginAndKDP finds a KDP login, which also clears both click flags so
     * a later failed check shows popups again.
     */
    var isCheckedLoginAndBindKDP: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Read by checkLoginAndKDP: when it is true and no account is logged in, the screen closes
     * instead of showing the login popup.
     */
    var isClickedLoginButton: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Read the same way when a K11 or AL account is logged in without KDP, choosing close-screen
     * over the bind popup.
     */
    var isClickedKDPButton: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Returns true when adding is allowed. Without loaded cards it returns false and emits
     * nothing. For AddCard the limit is five cards of the requested type, and the emitted limit
     * type names that card type. For either add-card-type end point, isCardCountExceed decides
     * from all three counts and the emitted type is All. Example: five Visa cards with AddCard
     * Visa give 5 >= 5, so CardLimitExceeded(Visa) is emitted and false returned.
     */
    private suspend fun checkCardLimit(endPoint: KdpInstantEarnEndPoint): Boolean {
        val cardsList = cards.value ?: return false

        val visaCount = cardsList.count { it is KdpInstantEarnCardVisa }
        val mastercardCount = cardsList.count { it is KdpInstantEarnCardMastercard }
        val octopusCount = cardsList.count { it is KdpInstantEarnCardOctopus }
        val isExceeded = when (endPoint) {
            is KdpInstantEarnEndPoint.AddCardType,
            is KdpInstantEarnEndPoint.AddCardTypeAfterRegistration -> {
                KdpInstantEarnConstants.isCardCountExceed(
                    visaCount,
                    mastercardCount,
                    octopusCount
                )
            }

            is KdpInstantEarnEndPoint.AddCard -> {
                when (endPoint.cardType) {
                    KdpInstantEarnEndPoint.AddCard.Type.Visa -> {
                        visaCount >= 5
                    }

                    KdpInstantEarnEndPoint.AddCard.Type.Master -> {
                        mastercardCount >= 5
                    }

                    KdpInstantEarnEndPoint.AddCard.Type.Octopus -> {
                        octopusCount >= 5
                    }
                }
            }

            else -> false
        }

        return if (isExceeded) {
            eventResultFlow.emit(
                KdpInstantEarnPreloadingEventResult.Preloading.CardLimitExceeded(
                    when (endPoint) {
                        is KdpInstantEarnEndPoint.AddCard -> {
                            when (endPoint.cardType) {
                                KdpInstantEarnEndPoint.AddCard.Type.Visa -> KdpInstantEarnConstants.CardLimitExceededType.Visa
                                KdpInstantEarnEndPoint.AddCard.Type.Master -> KdpInstantEarnConstants.CardLimitExceededType.Mastercard
                                KdpInstantEarnEndPoint.AddCard.Type.Octopus -> KdpInstantEarnConstants.CardLimitExceededType.Octopus
                            }

                        }

                        else -> {
                            KdpInstantEarnConstants.CardLimitExceededType.All
                        }
                    }
                )
            )
            false
        } else {
            true
        }
    }

    /**
     * Returns false without navigating when cards is null or the limit check fails. Otherwise it
     * returns true, even when the end point matches no branch. Only the Visa and Mastercard counts
     * are computed, for the add-card bundle.
     */
    private suspend fun emitAddCardNavigation(): Boolean {
        val cardsList = cards.value ?: return false
        val visaCount = cardsList.count { it is KdpInstantEarnCardVisa }
        val mastercardCount = cardsList.count { it is KdpInstantEarnCardMastercard }

        // Only the three add end points are limit-checked; list, information, preloading and null
        // end points navigate however many cards exist.
        when (val endPoint = bundle?.endPoint) {
            is KdpInstantEarnEndPoint.AddCardType,
            is KdpInstantEarnEndPoint.AddCardTypeAfterRegistration -> {
                if (!checkCardLimit(endPoint)) {
                    return false
                }
            }

            is KdpInstantEarnEndPoint.AddCard -> {
                if (!checkCardLimit(endPoint)) {
                    return false
                }
            }

            else -> {
            }
        }

        // The end point is read from the bundle again, and each branch below emits exactly one
        // navigation list.
        when (val endPoint = bundle?.endPoint) {
            is KdpInstantEarnEndPoint.AddCard -> {
                val cardType = when (endPoint.cardType) {
                    KdpInstantEarnEndPoint.AddCard.Type.Visa -> {
                        KdpInstantEarnConstants.CardType.Visa
                    }

                    KdpInstantEarnEndPoint.AddCard.Type.Master -> {
                        KdpInstantEarnConstants.CardType.Mastercard
                    }

                    KdpInstantEarnEndPoint.AddCard.Type.Octopus -> {
                        KdpInstantEarnConstants.CardType.Octopus
                    }
                }
                // The add-card bundle receives false, the mapped card type, the Visa and
                // Mastercard counts, and null; no Octopus count is passed.
                navDirectionsFlow.emit(
                    listOf(
                        KdpInstantEarnPreloadingFragmentDirections.toAdd(
                            KdpInstantEarnAddCardBundle(
                                false,
                                cardType,
                                visaCount,
                                mastercardCount,
                                null
                            )
                        )
                    )
                )
            }

            is KdpInstantEarnEndPoint.AddCardType -> {
                // withContext does not return until the async child it started has finished, so
                // the list comes back already completed and awaitAll only collects it. With a
                // single deferred, lastOrNull yields that message, or null when its data is null.
                val promotionalMessage = withContext(Dispatchers.IO) {
                    val deferreds = mutableListOf<Deferred<PromotionalMessage?>>()
                    deferreds.add(async { loadPromotionalMessage().data })
                    return@withContext deferreds
                }.awaitAll().lastOrNull { it != null }
                navDirectionsFlow.emit(
                    listOf(
                        KdpInstantEarnPreloadingFragmentDirections.toAddCardType(
                            KdpInstantEarnAddTypeBundle(
                                cardsList,
                                promotionalMessage
                            )
                        )
                    )
                )
            }

            is KdpInstantEarnEndPoint.AddCardTypeAfterRegistration -> {
                // Reached only when the entry point is not AfterRegistration; unlike AddCardType,
                // it opens the with-present variant of the add-card-type screen.
                val promoResult = loadPromotionalMessage()
                navDirectionsFlow.emit(
                    listOf(
                        KdpInstantEarnPreloadingFragmentDirections.toAddCardTypeWithPresent(
                            KdpInstantEarnAddTypeBundle(cardsList, promoResult.data)
                        )
                    )
                )
            }

            is KdpInstantEarnEndPoint.InformationPage -> {
                // Emits two directions in one list: the list screen first, then the info action
                // taken from the list fragment's own directions, which is why the list entry comes
                // first.
                val landingResult = loadLanding()
                navDirectionsFlow.emit(
                    listOf(
                        KdpInstantEarnPreloadingFragmentDirections.toList(
                            KdpInstantEarnListBundle(cardsList, landingResult.data, true)
                        ),
                        KdpInstantEarnListFragmentDirections.toInfo()
                    )
                )
            }

            is KdpInstantEarnEndPoint.List -> {
                val landingResult = loadLanding()
                navDirectionsFlow.emit(
                    listOf(
                        KdpInstantEarnPreloadingFragmentDirections.toList(
                            KdpInstantEarnListBundle(cardsList, landingResult.data, true)
                        )
                    )
                )
            }

            is KdpInstantEarnEndPoint.Preloading,
            null -> {
                // With no specific end point, a user who already has cards goes to the list with
                // landing data, and one without cards goes to the add-card-type screen with the
                // promotional message.
                if (hasCards()) {
                    val landingResult = loadLanding()
                    navDirectionsFlow.emit(
                        listOf(
                            KdpInstantEarnPreloadingFragmentDirections.toList(
                                KdpInstantEarnListBundle(cardsList, landingResult.data, true)
                            )
                        )
                    )
                } else {
                    val promoResult = loadPromotionalMessage()
                    navDirectionsFlow.emit(
                        listOf(
                            KdpInstantEarnPreloadingFragmentDirections.toAddCardType(
                                KdpInstantEarnAddTypeBundle(cardsList, promoResult.data)
                            )
                        )
                    )
                }
            }
        }

        return true
    }

    /**
     * False both while no card load has succeeded (cards still null) and when the loaded list is
     * empty.
     */
    fun hasCards(): Boolean {
        return !cards.value.isNullOrEmpty()
    }
    //endregion

    //region CARDS LOGIC
    private val cards = MutableStateFlow<List<KdpInstantEarnCard>?>(null)

    //endregion

    //region LOAD CARDS
    private suspend fun loadCards(): Result<List<KdpInstantEarnCard>> {
        // The member number falls back to an empty string when KDPUserManager has none. The result
        // is returned as is, so each caller decides what a failure means.
        loadingState.value = true
        val loadCardsResult =
            withContext(Dispatchers.IO) { useCase.getCards(KDPUserManager.getKDPMemberNumber() ?: "") }
        loadingState.value = false

        return loadCardsResult
    }
    //endregion

    suspend fun loadPromotionalMessage(): Result<PromotionalMessage> {
        // Shares loadingState with the other loads, and because it is public, a caller outside
        // this class also flips loadingState.
        loadingState.value = true
        val res = withContext(Dispatchers.IO) { useCase.getPromotionalMessage() }
        loadingState.value = false

        return res
    }

    /**
     * Used for every route to the list screen; the landing result's data, possibly null, goes
     * straight into the list bundle.
     */
    private suspend fun loadLanding(): Result<Landing> {
        loadingState.value = true
        val res = withContext(Dispatchers.IO) { useCase.getLandingData() }
        loadingState.value = false

        return res
    }

    /**
     * Writes LiveData values directly, which must happen on the main thread; handleEvents calls it
     * from viewModelScope, whose default dispatcher is the main one. A KDP login returns true at
     * once. Otherwise it clears loadingState and picks one outcome by priority: K11 login, then AL
     * login, then no login, returning false in every case. Example: with AL logged in and
     * isClickedKDPButton false, popupBindKDPEvent gets AppStyle.AL; with the flag true,
     * closeScreenEvent fires instead.
     */
    private fun checkLoginAndKDP(): Boolean {
        loadingState.value = true
        if (KDPUserManager.isLogin()) {
            isClickedLoginButton.value = false
            isClickedKDPButton.value = false
            isCheckedLoginAndBindKDP.value = true
            return true
        }

        loadingState.value = false

        if (K11UserManager.isLogin()) {
            if (isClickedKDPButton.value == true) {
                closeScreenEvent.value = Unit
            } else {
                popupBindKDPEvent.value = AppStyle.K11
            }
        } else if (ALUserManager.isLogin()) {
            if (isClickedKDPButton.value == true) {
                closeScreenEvent.value = Unit
            } else {
                popupBindKDPEvent.value = AppStyle.AL
            }
        } else {
            if (isClickedLoginButton.value == true) {
                closeScreenEvent.value = Unit
            } else {
                popupLoginBUEvent.value = AppStyle.K11
            }
        }
        return false
    }
}
