/*
 * Pushes one BindUser.Success result carrying the migrate-and-bind response into the view model's
 * event flow; the response is fixed at construction and sent each time emit runs.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.api.api.onelogin.response.OneLoginMigrateAndBindResponse

class BindUserSuccessEmitter(
    private val viewModel: OneLoginRegisterMandatoryFormConsentViewModel,
    private val response: OneLoginMigrateAndBindResponse
) {
    suspend fun emit() {
        with(viewModel) {
            eventResultSharedFlow.mutable
                .emit(
                    OneLoginRegisterMandatoryFormConsentEventResult.BindUser.Success(
                        response = response
                    )
                )
        }
    }
}
