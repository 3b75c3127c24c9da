/*
 * Tells whether a button counts as loading, from its own status or from a caller's override.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus

class ButtonLoadingChecker {
    suspend fun isButtonLoading(
        buttonModel: OneAppButtonDisplayModel,
        forceLoading: Boolean
    ): Boolean {
        // forceLoading = true wins even over an ENABLE status.
        return buttonModel.status == OneAppButtonStatus.LOADING || forceLoading
    }
}
