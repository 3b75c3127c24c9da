/*
 * Pushes one CreateAccount.Success result carrying the register-and-bind response into the view
 * model's event flow; the response is fixed at construction and sent each time emit runs.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.api.api.onelogin.response.OneLoginRegAndBindResponse

class CreateAccountSuccessEmitter(
    private val viewModel: OneLoginRegisterMandatoryFormConsentViewModel,
    private val response: OneLoginRegAndBindResponse
) {
    suspend fun emit() {
        with(viewModel) {
            eventResultSharedFlow.mutable
                .emit(
                    OneLoginRegisterMandatoryFormConsentEventResult.CreateAccount.Success(
                        response = response
                    )
                )
        }
    }
}
