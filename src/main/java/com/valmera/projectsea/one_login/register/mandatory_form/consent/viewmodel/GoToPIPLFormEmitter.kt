/*
 * Sends a GoToPIPLForm event from the CheckOneLoginPIPLPRC result group into the view model's
 * event flow, carrying the web content string given at construction.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

class GoToPIPLFormEmitter(
    private val viewModel: OneLoginRegisterMandatoryFormConsentViewModel,
    private val webContent: String
) {
    suspend fun emit() {
        with(viewModel) {
            eventResultSharedFlow.mutable
                .emit(
                    OneLoginRegisterMandatoryFormConsentEventResult.CheckOneLoginPIPLPRC.GoToPIPLForm(
                        webContent = webContent
                    )
                )
        }
    }
}
