/*
 * Groups the apply-code screen's contract: user events flow in, side effects flow out to request
 * navigation, and a ViewState snapshot holds what the screen renders. The outer class only serves
 * as a namespace for these types.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base_compose.base.ComposeViewEvent
import com.valmera.projectsea.base_compose.base.ComposeViewSideEffect
import com.valmera.projectsea.base_compose.base.ComposeViewState
import com.valmera.projectsea.onewallet.model.RedeemCodeSuccessBundle

class ApplyCodeScreenDestinationConstant {
	sealed class Event: ComposeViewEvent {
		data class OnFocusTextField(val isFocus: Boolean): Event()

		data class OnChangeTextField(val code: String): Event()

		data object OnClickButton: Event()
	}

	sealed class Effect: ComposeViewSideEffect {
		/**
		 * Success carries the redeem bundle onward, while the fail popup accepts a null error.
		 */
		sealed class Navigation: Effect() {
			data class ToSuccess(val model: RedeemCodeSuccessBundle) : Navigation()

			data class ToFailPopup(val error: Error?) : Navigation()

			data object ToExit : Navigation()
		}
	}

	/**
	 * The underline color is held as a plain Int, not a Compose Color.
	 */
	data class ViewState(
		val buttonDisplayModel: OneAppButtonDisplayModel,
		val inputString: String,
		val isLoading: Boolean,
		val textFieldUnderlineColor: Int,
		val textFieldPlaceholder: String
	) : ComposeViewState

}
