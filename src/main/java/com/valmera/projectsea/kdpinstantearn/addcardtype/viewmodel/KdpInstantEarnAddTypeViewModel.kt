/*
 * Backs the screen where the user picks Mastercard, Visa or Octopus to add. The constructor builds
 * a state flow from the two bundles. Each click handler checks the matching enabled flag on the
 * current UI model and logs an analytics event whose name and parameters depend on whether the
 * entry point is AfterRegistration. It then emits a navigation direction to the add-card
 * destination, carrying the card type and the current Visa and Mastercard counts. Skip emits a
 * Unit signal instead, and the fragment must be collecting both event flows for any emission to
 * reach it.
 */
package com.valmera.projectsea.kdpinstantearn.addcardtype.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.addcard.KdpInstantEarnAddCardBundle
import com.valmera.projectsea.kdpinstantearn.addcardtype.KdpInstantEarnAddTypeBundle
import com.valmera.projectsea.kdpinstantearn.addcardtype.KdpInstantEarnAddTypeFragmentDirections
import com.valmera.projectsea.kdpinstantearn.addcardtype.model.AddTypeUIModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The KDP Instant Earn Add Type Screen ViewModel
 */
class KdpInstantEarnAddTypeViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    bundle: KdpInstantEarnAddTypeBundle,
    activityBundle: KdpInstantEarnBundle
) : BaseViewModel(app, schedulerProvider) {

    /**
     * One-shot navigation events. The backing MutableSharedFlow has no replay or buffer, so emit
     * suspends until each current collector takes the value, and a value emitted while no
     * collector is active is dropped.
     */
    val navDirectionsEventFlow: SharedFlow<NavDirections> = MutableSharedFlow()

    /**
     * A no-replay shared flow that carries only the signal that skip was chosen. It shares its
     * name with the function below, which Kotlin allows because one is a property and the other a
     * function.
     */
    val onSkipClicked: SharedFlow<Unit> = MutableSharedFlow()

    /**
     * Built once from the two bundles. The click handlers read its enabled flags and card counts
     * from whatever value it holds at click time.
     */
    val uiModelStateFlow: StateFlow<AddTypeUIModel> = MutableStateFlow(
        AddTypeUIModel(
                isFromRegistration = activityBundle.isAddCardTypeAfterRegistration(),
                cards = bundle.cards,
                promotionMessage = bundle.promotionalMessage
        )
    )

    /**
     * This pattern holds for all three handlers: when the type is disabled, nothing happens, with
     * no event and no navigation.
     */
    val onClickMaster: () -> Unit = {
        if (uiModelStateFlow.value.addMasterCardEnabled) {
            // Post-registration clicks log a dedicated event with only the two location
            // parameters. Every other entry point logs the bind-card event and also adds the entry
            // point's own parameters through toAnalyticBundle.
            if (activityBundle.entryPoint == KdpInstantEarnEntryPoint.AfterRegistration) {
                analyticsTracker.logEvent("post_reg_master_click") {
                    putParamString("screen_location", AppStyle.KDP.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
            } else {
                analyticsTracker.logEvent("master_bind_card_click") {
                    activityBundle.entryPoint.toAnalyticBundle(this)
                    putParamString("screen_location", AppStyle.KDP.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
            }
            // Launched in viewModelScope because emit suspends. The coroutine is cancelled if the
            // view model is cleared before a collector receives the direction.
            viewModelScope.launch {
                with(navDirectionsEventFlow) {
                    // Example: tapping Mastercard with 1 Visa and 2 Mastercards bound sends toAdd
                    // with type Mastercard, Visa count 1 and Mastercard count 2, and the last
                    // argument null.
                    getMutable().emit(
                        KdpInstantEarnAddTypeFragmentDirections.toAdd(
                            KdpInstantEarnAddCardBundle(
                                activityBundle.isAddCardTypeAfterRegistration(),
                                KdpInstantEarnConstants.CardType.Mastercard,
                                uiModelStateFlow.value.visaCardCount,
                                uiModelStateFlow.value.masterCardCount,
                                null
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Mirrors onClickMaster, using the Visa enabled flag, the Visa event names and CardType.Visa.
     */
    val onClickVisa: () -> Unit = {
        if (uiModelStateFlow.value.addVisaCardEnabled) {
            if (activityBundle.entryPoint == KdpInstantEarnEntryPoint.AfterRegistration) {
                analyticsTracker.logEvent("post_reg_visa_click") {
                    putParamString("screen_location", AppStyle.KDP.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
            } else {
                analyticsTracker.logEvent("visa_bind_card_click") {
                    activityBundle.entryPoint.toAnalyticBundle(this)
                    putParamString("screen_location", AppStyle.KDP.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
            }
            viewModelScope.launch {
                with(navDirectionsEventFlow) {
                    getMutable().emit(
                        KdpInstantEarnAddTypeFragmentDirections.toAdd(
                            KdpInstantEarnAddCardBundle(
                                activityBundle.isAddCardTypeAfterRegistration(),
                                KdpInstantEarnConstants.CardType.Visa,
                                uiModelStateFlow.value.visaCardCount,
                                uiModelStateFlow.value.masterCardCount,
                                null
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Mirrors onClickMaster for Octopus. The add-card bundle still receives the Visa and
     * Mastercard counts taken from the current UI model.
     */
    val onClickOctopus: () -> Unit = {
        if (uiModelStateFlow.value.addOctopusCardEnabled) {
            if (activityBundle.entryPoint == KdpInstantEarnEntryPoint.AfterRegistration) {
                analyticsTracker.logEvent("post_reg_octopus_click") {
                    putParamString("screen_location", AppStyle.KDP.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
            } else {
                analyticsTracker.logEvent("octopus_bind_card_click") {
                    activityBundle.entryPoint.toAnalyticBundle(this)
                    putParamString("screen_location", AppStyle.KDP.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
            }
            viewModelScope.launch {
                with(navDirectionsEventFlow) {
                    getMutable().emit(
                        KdpInstantEarnAddTypeFragmentDirections.toAdd(
                            KdpInstantEarnAddCardBundle(
                                activityBundle.isAddCardTypeAfterRegistration(),
                                KdpInstantEarnConstants.CardType.Octopus,
                                uiModelStateFlow.value.visaCardCount,
                                uiModelStateFlow.value.masterCardCount,
                                null
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Emits Unit on the skip flow through the same launch-and-emit pattern as the click handlers,
     * so it is also lost if nothing is collecting.
     */
    fun onSkipClicked() {
        viewModelScope.launch {
            with(onSkipClicked) {
                getMutable().emit(Unit)
            }
        }
    }
}
