/*
 * Holds the screen state and turns user events into one-shot results. The initial
 * AddSuccessUIModel is built from both bundles, and its onClickOffer callback feeds back into
 * handleEvent. handleEvent launches a coroutine in viewModelScope for each event and emits the
 * matching result on a shared flow that callers collect through eventResultSharedFlow.
 */
package com.valmera.projectsea.kdpinstantearn.addcardsuccess.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.kdpinstantearn.addcardsuccess.KdpInstantEarnAddSuccessBundle
import com.valmera.projectsea.kdpinstantearn.addcardsuccess.model.AddSuccessUIModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class KdpInstantEarnAddSuccessViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    bundle: KdpInstantEarnAddSuccessBundle,
    activityBundle: KdpInstantEarnBundle
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Constructor arguments are read once here, except bundle.promotionalBanner, which the click
     * callback rereads on every click; a null banner makes the click do nothing.
     */
    val uiModel: MutableStateFlow<AddSuccessUIModel> =
        MutableStateFlow(
            AddSuccessUIModel(
                activityBundle.isAddCardTypeAfterRegistration(),
                bundle.type,
                bundle.promotionalBanner,
                onClickOffer = {
                    // Only banners flagged as promotions are clickable
                    bundle.promotionalBanner?.takeIf { it.promotionFlag }?.let { offer ->
                        handleEvent(
                            KdpInstantEarnAddSuccessEvent.ClickOffer(
                                offer
                            )
                        )
                    }
                }
            )
        )

    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit suspends until every
     * current collector takes the value, and a result emitted while nothing collects is lost.
     */
    private val mutableEventResultFlow: MutableSharedFlow<KdpInstantEarnAddSuccessEventResult> = MutableSharedFlow()
    val eventResultSharedFlow: SharedFlow<KdpInstantEarnAddSuccessEventResult> = mutableEventResultFlow.asSharedFlow()

    /**
     * Returns at once; each emit runs later in viewModelScope and is cancelled if the view model
     * is cleared first.
     */
    fun handleEvent(event: KdpInstantEarnAddSuccessEvent) {
        when (event) {
            KdpInstantEarnAddSuccessEvent.ClickListButton -> {
                viewModelScope.launch {
                    mutableEventResultFlow.emit(KdpInstantEarnAddSuccessEventResult.ClickListButton.Success)
                }
            }

            is KdpInstantEarnAddSuccessEvent.ClickOffer -> {
                viewModelScope.launch {
                    mutableEventResultFlow.emit(KdpInstantEarnAddSuccessEventResult.ClickOffer.Click(event.offer))
                }
            }
        }
    }
}
