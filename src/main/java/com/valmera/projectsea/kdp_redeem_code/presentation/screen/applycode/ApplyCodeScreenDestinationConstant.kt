/*
 * Holds the apply-code screen's contract as nested types: ViewState is what the screen draws,
 * Event is what the user does, and Effect.Navigation is a one-shot move to exit, to success with a
 * bundle, or to a failure popup.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base_compose.base.ComposeViewEvent
import com.valmera.projectsea.base_compose.base.ComposeViewSideEffect
import com.valmera.projectsea.base_compose.base.ComposeViewState
import com.valmera.projectsea.kdp_redeem_code.model.RedeemCodeSuccessBundle

class ApplyCodeScreenDestinationConstant {

    /**
     * Each field is a val, so every change to the screen means building a new ViewState, usually
     * with copy.
     */
    data class ViewState(
        val buttonDisplayModel: OneAppButtonDisplayModel,
        val inputString: String,
        val isLoading: Boolean,
        val textFieldUnderlineColor: Int,
        val textFieldPlaceholder: String
    ) : ComposeViewState

    sealed class Event : ComposeViewEvent {
        data object OnClickButton : Event()
        data class OnChangeTextField(val code: String) : Event()

        data class OnFocusTextField(val isFocus: Boolean) : Event()
    }

    sealed class Effect : ComposeViewSideEffect {
        sealed class Navigation : Effect() {
            data object ToExit : Navigation()
            data class ToSuccess(val model: RedeemCodeSuccessBundle) : Navigation()
            /**
             * The error is nullable, so a failure popup can be requested even when no Error object
             * is available.
             */
            data class ToFailPopup(
                val error: com.valmera.projectsea.base.model.Error?
            ) : Navigation()
        }
    }
}
