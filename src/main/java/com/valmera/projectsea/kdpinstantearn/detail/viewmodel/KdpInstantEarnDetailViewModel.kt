/*
 * Drives the detail screen for one instant-earn card and its linked offer. The card and offer come
 * from the bundle and are exposed as state flows, alongside a loading flag. UI actions enter
 * through handleEvent, which answers on eventResultSharedFlow with one-off results such as dialogs
 * or an offer click. Card removal is a two-step exchange: the remove button only asks the screen
 * to confirm, and the screen then sends a RemoveCard event, which calls the use case off the main
 * thread, logs analytics on success and reports the outcome.
 */
package com.valmera.projectsea.kdpinstantearn.detail.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardMastercard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardOctopus
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardVisa
import com.valmera.projectsea.kdpinstantearn.detail.KdpInstantEarnDetailBundle
import com.valmera.projectsea.kdpinstantearn.detail.model.CardUIModel
import com.valmera.projectsea.kdpinstantearn.detail.model.OfferUIModel
import com.valmera.projectsea.kdpinstantearn.detail.usecase.KdpInstantEarnDetailUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class KdpInstantEarnDetailViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: KdpInstantEarnDetailUseCase,
    val bundle: KdpInstantEarnDetailBundle,
): BaseViewModel(app, schedulerProvider) {

    /**
     * Seeded once from the bundle; this class never updates it, even after a successful removal.
     */
    val card: MutableStateFlow<CardUIModel> = MutableStateFlow(CardUIModel(bundle.card))

    /**
     * Passes onOfferClicked as the click callback, so offer taps come back into handleEvent.
     */
    val offer: MutableStateFlow<OfferUIModel> =
        MutableStateFlow(OfferUIModel(bundle.offer, ::onOfferClicked))

    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Created with no replay and no extra buffer, so emit waits for current collectors and a
     * result emitted while nothing is collecting is lost.
     */
    private val eventFlow: MutableSharedFlow<KdpInstantEarnDetailEventResult> = MutableSharedFlow()

    val eventResultSharedFlow: SharedFlow<KdpInstantEarnDetailEventResult> = eventFlow.asSharedFlow()

    private fun onOfferClicked(view: View) {
        // The clicked view is ignored, and nothing happens when the bundle has no offer.
        bundle.offer?.let { event -> handleEvent(KdpInstantEarnDetailEvent.ClickOffer(event)) }
    }

    /**
     * Each branch runs in its own viewModelScope coroutine, so callers on the UI thread never
     * suspend.
     */
    fun handleEvent(event: KdpInstantEarnDetailEvent) {
        when (event) {
            // Removal is not started here; the screen must confirm and then send RemoveCard.
            KdpInstantEarnDetailEvent.ClickRemoveButton -> {
                viewModelScope.launch {
                    eventFlow.emit(KdpInstantEarnDetailEventResult.RemoveCard.ShowConfirmDialog)
                }
            }
            is KdpInstantEarnDetailEvent.RemoveCard -> {
                viewModelScope.launch {
                    removeCard(event.card)
                }
            }
            is KdpInstantEarnDetailEvent.ClickOffer -> {
                viewModelScope.launch {
                    eventFlow.emit(KdpInstantEarnDetailEventResult.ClickOffer.Click(event.offer))
                }
            }
        }
    }

    /**
     * Runs in viewModelScope, so the flag updates before and after the IO block happen on its
     * dispatcher rather than on the IO thread.
     */
    private suspend fun removeCard(card: KdpInstantEarnCard) {
        loadingState.value = true
        val result = withContext(Dispatchers.IO) {
            // A missing member number is replaced before the call instead of skipping it.
            val kdpMemberNumber = KDPUserManager.getKDPMemberNumber() ?: ""
            useCase.removeCard(kdpMemberNumber, card)
        }
        // Cleared before any result is emitted, so a dialog appears only after loading has ended.
        loadingState.value = false

        val success = result.data

        // Only an OnSuccess whose data is true counts; for example, OnSuccess with data false
        // still shows the error dialog.
        if (result !is Result.OnSuccess || success == null || !success) {
            eventFlow.emit(KdpInstantEarnDetailEventResult.RemoveCard.ShowErrorDialog)
        } else {
            // The event name depends on the card type, and the parameters are the same for each
            // type; a card of any other type logs nothing but still reports Success.
            when (card) {
                is KdpInstantEarnCardVisa -> {
                    analyticsTracker.logEvent("visa_unlink_card_click") {
                        putParamString("removed_card_issuer", card.cardIinName)
                        putParamString("event_success", "1")
                        putParamString("screen_location", AppStyle.KDP.screenLocation)
                        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)

                    }
                }
                is KdpInstantEarnCardMastercard -> {
                    analyticsTracker.logEvent("master_unlink_card_click") {
                        putParamString("removed_card_issuer", card.cardIinName)
                        putParamString("event_success", "1")
                        putParamString("screen_location", AppStyle.KDP.screenLocation)
                        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                    }
                }
                is KdpInstantEarnCardOctopus -> {
                    analyticsTracker.logEvent("octopus_unlink_card_click") {
                        putParamString("removed_card_issuer", card.cardIinName)
                        putParamString("event_success", "1")
                        putParamString("screen_location", AppStyle.KDP.screenLocation)
                        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                    }
                }
            }

            // Emitted only after the analytics call, on the success path alone.
            eventFlow.emit(KdpInstantEarnDetailEventResult.RemoveCard.Success)
        }
    }
}
