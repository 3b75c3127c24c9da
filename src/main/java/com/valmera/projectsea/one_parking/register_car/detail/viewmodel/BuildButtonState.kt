/*
 * Maps the car registration form's flags to a button status and applies it to the current button
 * model.
 */
package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.one_parking.register_car.model.RegisterUserCarEntryMethod

suspend fun buildButtonState(
    entryMethod: RegisterUserCarEntryMethod,
    formFilled: Boolean,
    termsAccepted: Boolean,
    cardReady: Boolean,
    loading: Boolean,
    current: OneAppButtonDisplayModel
): OneAppButtonDisplayModel {
        // Octopus entry depends only on accepted terms, and credit card entry only on a ready
        // card.
        val ready = when (entryMethod) {
            RegisterUserCarEntryMethod.Octopus -> termsAccepted
            RegisterUserCarEntryMethod.CreditCard -> cardReady
        }
        val status = when {
            // This is checked first, so loading gives LOADING even when the form is filled and
            // ready.
            loading -> OneAppButtonStatus.LOADING

            formFilled && ready -> OneAppButtonStatus.ENABLE

            else -> OneAppButtonStatus.DISABLE
        }
        return current.copy(status = status)
}
