/*
 * Drives the promotion-code apply screen: text-field edits and focus changes update an immutable
 * ViewState through setState, and a button click submits the entered code and reports the outcome
 * as a navigation Effect. The button is disabled while the input is empty, so a click normally
 * carries a non-empty code read from the current state. Construction seeds the state and logs one
 * screen_view analytics event. Loading is raised before the use-case call and lowered once it
 * returns, before the effect is emitted.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base_compose.base.BaseComposeViewModel
import com.valmera.projectsea.onewallet.R
import com.valmera.projectsea.onewallet.presentation.screen.applycode.ApplyCodeScreenDestinationConstant.Effect
import com.valmera.projectsea.onewallet.presentation.screen.applycode.ApplyCodeScreenDestinationConstant.Event
import com.valmera.projectsea.onewallet.presentation.screen.applycode.ApplyCodeScreenDestinationConstant.ViewState
import com.valmera.projectsea.onewallet.usecase.OneWalletRedeemCodeUseCase
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Event, ViewState and Effect are the nested types of ApplyCodeScreenDestinationConstant, bound
 * here as the base class's type parameters.
 */
class ApplyCodeViewModel(
    private val redeemCodeUseCase: OneWalletRedeemCodeUseCase,
    private val analyticsTracker: AnalyticsTracker
) :
    BaseComposeViewModel<Event, ViewState, Effect>() {

    init {
        // Runs once per instance, so the screen_view event is logged once for each ViewModel.
        initData()
    }

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.OnChangeTextField -> {
                // Only an empty string disables the button; any other text, even a single space,
                // enables it. Both branches store the text, so inputString mirrors the field.
                if (event.code.isEmpty()) {
                    setState {
                        copy(
                            buttonDisplayModel = this.buttonDisplayModel.copy(
                                status = OneAppButtonStatus.DISABLE
                            ), inputString = event.code
                        )
                    }
                } else {
                    setState {
                        copy(
                            buttonDisplayModel = this.buttonDisplayModel.copy(
                                status = OneAppButtonStatus.ENABLE
                            ), inputString = event.code
                        )
                    }
                }
            }

            Event.OnClickButton -> {
                viewModelScope.launch {
                    setLoading(true)
                    // The code is read from state when the coroutine starts, and that snapshot is
                    // what the suspend call below submits.
                    val code = viewState.value.inputString
                    // With N-dollar enabled the code is assigned as a B2B coupon instead of redeemed
                    val result = if (!GlobalOneAppData.nDollarEnabled) {
                        redeemCodeUseCase.redeemCouponCode(code, "k11")
                    } else {
                        redeemCodeUseCase.assignB2BCoupon(code)
                    }
                    setLoading(false)
                    // Success with non-null data navigates to the success screen; every other
                    // result, including a success whose data is null, opens the fail popup with
                    // the error, which may itself be null.
                    result.asSuccess?.data?.let {
                        setEffect { Effect.Navigation.ToSuccess(it) }
                    } ?: setEffect { Effect.Navigation.ToFailPopup(result.asError?.error) }
                }
            }

            is Event.OnFocusTextField -> {
                // Only the underline color depends on focus; both branches set the same
                // placeholder string.
                if (event.isFocus) {
                    setState {
                        copy(
                            textFieldUnderlineColor = R.color.k11_gold_5,
                            textFieldPlaceholder = getAppString("v5_k11_promotion_code_placeholder")
                        )
                    }
                } else {
                    setState {
                        copy(
                            textFieldUnderlineColor = R.color.common_neutral_3,
                            textFieldPlaceholder = getAppString("v5_k11_promotion_code_placeholder")
                        )
                    }
                }
            }
        }
    }

    /**
     * The underline starts as common_black_10, a color neither focus branch sets again, so it
     * changes on the first focus event.
     */
    override fun setInitialState() = ViewState(
        buttonDisplayModel = OneAppButtonDisplayModel(
            iconId = "",
            text = getAppString("v5_k11_promotion_code_apply"),
            status = OneAppButtonStatus.DISABLE
        ),
        inputString = "",
        isLoading = false,
        textFieldUnderlineColor = R.color.common_black_10,
        textFieldPlaceholder = getAppString("v5_k11_promotion_code_placeholder")
    )

    private fun trackScreenView() {
        Timber.d("screenViewAnalyticsTracker")
        analyticsTracker.logEvent("screen_view") {
            putParamString("screen_name", "brand-promotion-code")
            putParamString(
                "screen_category_pageid",
                "brand-promotion-code-apply"
            )
            // The sub-location is read from the shared GlobalOneAppData mall code at the moment
            // the event is logged.
            putParamString(
                "screen_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
            putParamString(
                "current_app_location",
                AppStyle.K11.screenLocation
            )
        }
    }

    private fun setLoading(loading: Boolean) {
        setState {
            copy(isLoading = loading)
        }
    }

    private fun initData() {
        setState {
            // copy() with no arguments yields an equal state, so this call changes no field.
            copy()
        }
        trackScreenView()
    }
}
