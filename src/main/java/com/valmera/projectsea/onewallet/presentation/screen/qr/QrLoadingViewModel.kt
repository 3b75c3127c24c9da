/*
 * Drives the coupon redeem screen opened from deep-link data: on Init it either asks the user to
 * log in or redeems the coupon, and reports the outcome through navigation effects. When the user
 * is logged in, handleEvents sets isCheckedLogin and calls redeemCoupon, which turns loading on
 * and off around the use case call. loginDialogShown is set only by the callback carried inside
 * ShowLoginDialog, so a later Init without login closes the screen instead of prompting again.
 */
package com.valmera.projectsea.onewallet.presentation.screen.qr

import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.deeplink.model.OneWalletRedeemCouponData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base_compose.base.BaseComposeViewModel
import com.valmera.projectsea.onewallet.model.RedeemCodeSuccessBundle
import com.valmera.projectsea.onewallet.presentation.screen.qr.QrLoadingDestinationConstant.Effect
import com.valmera.projectsea.onewallet.presentation.screen.qr.QrLoadingDestinationConstant.Event
import com.valmera.projectsea.onewallet.presentation.screen.qr.QrLoadingDestinationConstant.ViewState
import com.valmera.projectsea.onewallet.usecase.OneWalletRedeemCodeUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class QrLoadingViewModel(
    val data: OneWalletRedeemCouponData,
    private val useCase: OneWalletRedeemCodeUseCase,
) : BaseComposeViewModel<Event, ViewState, Effect>() {
    /**
     * Starts false and becomes true only when Init finds a logged-in user; it never goes back to
     * false here.
     */
    var isCheckedLogin: StateFlow<Boolean> = MutableStateFlow(false)
    private val loginDialogShown = MutableStateFlow(false)

    override fun handleEvents(event: Event) {
        when (event) {
            Event.Init -> {
                if (!K11UserManager.isLogin()) {
                    // A second Init after the login dialog was already shown closes the screen
                    if (loginDialogShown.value) {
                        setEffect {
                            Effect.Navigation.Finish
                        }
                    } else {
                        setEffect {
                            // The flag is not set when the effect is emitted but inside this
                            // callback, so it turns true only once the screen runs it.
                            Effect.Navigation.ShowLoginDialog {
                                loginDialogShown.value = true
                            }
                        }
                    }
                } else {
                    isCheckedLogin.getMutable().value = true
                    redeemCoupon()
                }
            }
        }
    }

    override fun setInitialState(): ViewState {
        return ViewState(isLoading = false)
    }

    private fun setLoading(isLoading: Boolean) {
        setState {
            copy(
                isLoading = isLoading,
            )
        }
    }

    /**
     * Loading is cleared before branching, so either dialog appears with loading already off; a
     * null refCode or bu is sent as an empty string rather than skipping the call.
     */
    fun redeemCoupon() {
        viewModelScope.launch {
            setLoading(true)
            val result = useCase.redeemCouponCode(
                data.refCode ?: "",
                data.bu ?: ""
            )
            setLoading(false)
            // A non-success result, or a success with null data, leads to the failed dialog, whose
            // error is null unless the result is an error.
            val redeemResultBundle: RedeemCodeSuccessBundle? = result.asSuccess?.data
            redeemResultBundle?.let {
                setEffect {
                    Effect.Navigation.ShowSuccessDialog
                }
            } ?: kotlin.run {
                setEffect {
                    Effect.Navigation.ShowFailedDialog(error = result.asError?.error)
                }
            }
        }
    }
}
