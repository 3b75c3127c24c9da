/*
 * Runs a screen where the user types a promo code and redeems it. Typing enables or disables the
 * apply button, and focus changes swap the text field underline colour. A click sends the stored
 * input to the use case and emits a navigation effect for success or failure. All UI data lives in
 * one ViewState that is replaced through setState copies, and a screen-view analytics event is
 * logged when the ViewModel is created.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base_compose.base.BaseComposeViewModel
import com.valmera.projectsea.kdp_redeem_code.R
import com.valmera.projectsea.kdp_redeem_code.usecase.KDPRedeemCodeUseCase
import kotlinx.coroutines.launch
import timber.log.Timber

class ApplyCodeViewModel(
    private val useCase: KDPRedeemCodeUseCase,
    private val analyticsTracker: AnalyticsTracker,
) :
    BaseComposeViewModel<ApplyCodeScreenDestinationConstant.Event, ApplyCodeScreenDestinationConstant.ViewState, ApplyCodeScreenDestinationConstant.Effect>() {

    init {
        // Runs once per ViewModel instance, so the screen view is tracked once per instance rather
        // than on each recomposition.
        initData()
    }

    override fun handleEvents(event: ApplyCodeScreenDestinationConstant.Event) {
        when (event) {
            is ApplyCodeScreenDestinationConstant.Event.OnChangeTextField -> {
                // Only an empty string disables the button; any other text enables it, including
                // spaces only. Both branches store the text so the state mirrors the field.
                if (event.code.isEmpty()) {
                    setState {
                        copy(
                            buttonDisplayModel = buttonDisplayModel.copy(
                                status = OneAppButtonStatus.DISABLE
                            ),
                            inputString = event.code
                        )
                    }
                } else {
                    setState {
                        copy(
                            buttonDisplayModel = buttonDisplayModel.copy(
                                status = OneAppButtonStatus.ENABLE
                            ),
                            inputString = event.code
                        )
                    }
                }
            }

            ApplyCodeScreenDestinationConstant.Event.OnClickButton -> {
                // The coroutine lives in viewModelScope and is cancelled when the ViewModel is
                // cleared.
                viewModelScope.launch {
                    setLoading(true)
                    // Redeems whatever inputString holds when the coroutine runs, which is the
                    // last text stored by OnChangeTextField.
                    val result = useCase.redeemCouponCode(viewState.value.inputString)
                    setLoading(false)
                    // Success only counts when it carries non-null data. A success with null data
                    // also falls through to the fail popup.
                    result.asSuccess?.data?.let {
                        setEffect {
                            ApplyCodeScreenDestinationConstant.Effect.Navigation.ToSuccess(
                                it
                            )
                        }
                    } ?: run {
                        setEffect {
                            // The popup receives the error payload, or null when the result is not
                            // an error.
                            ApplyCodeScreenDestinationConstant.Effect.Navigation.ToFailPopup(
                                result.asError?.error
                            )
                        }
                    }
                }
            }

            is ApplyCodeScreenDestinationConstant.Event.OnFocusTextField -> {
                // Focus and blur set the same placeholder; only the underline colour differs
                // between them.
                if (event.isFocus) {
                    setState {
                        copy(
                            textFieldUnderlineColor = R.color.kdp_gold_3,
                            textFieldPlaceholder = getAppString("v4_kdp_redeem_promo_code_placeholder")
                        )
                    }
                } else {
                    setState {
                        copy(
                            textFieldUnderlineColor = R.color.common_black_10,
                            textFieldPlaceholder = getAppString("v4_kdp_redeem_promo_code_placeholder")
                        )
                    }
                }
            }
        }
    }

    /**
     * The button starts disabled to match the empty inputString, and it stays so until
     * OnChangeTextField stores non-empty text.
     */
    override fun setInitialState(): ApplyCodeScreenDestinationConstant.ViewState =
        ApplyCodeScreenDestinationConstant.ViewState(
            buttonDisplayModel = OneAppButtonDisplayModel(
                name = getAppString("v4_kdp_redeem_promo_code_cta"),
                status = OneAppButtonStatus.DISABLE,
                contentDescription = "button_kdpMemberApplyCouponCode_apply"
            ),
            inputString = "",
            isLoading = false,
            textFieldUnderlineColor = R.color.common_black_10,
            textFieldPlaceholder = getAppString("v4_kdp_redeem_promo_code_placeholder")
        )

    private fun initData() {
        // Emits a copy equal to the current state before tracking the screen view.
        setState {
            copy()
        }
        trackScreenView()
    }

    fun trackScreenView() {
        Timber.d("screenViewAnalyticsTracker")
        // screen_location is read from the global current location when this runs, so it reflects
        // the location at ViewModel creation.
        analyticsTracker.logEvent("screen_view") {
            putParamString("screen_name", "kdp-redeem-promo-code")
            putParamString("screen_category_pageid", "kdp-redeem-promo-code")
            putParamString(
                "screen_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
            putParamString(
                "current_app_location",
                AppStyle.KDP.screenLocation
            )
        }
    }

    /**
     * Wraps the redemption call, which sets it true before the request and false once the request
     * returns.
     */
    fun setLoading(value: Boolean) {
        setState {
            copy(
                isLoading = value
            )
        }
    }
}
