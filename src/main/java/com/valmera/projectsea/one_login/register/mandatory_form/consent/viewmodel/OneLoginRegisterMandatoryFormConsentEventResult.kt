/*
 * Defines the outcome values of the mandatory-form consent step, grouped by the event that
 * produced them so that a consumer can branch first on the group and then on the case.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.api.api.onelogin.response.OneLoginMigrateAndBindResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginRegAndBindResponse

interface OneLoginRegisterMandatoryFormConsentEventResult {

    /**
     * A click resolves to one of two stateless singletons, showing a popup or calling the API.
     */
    interface OnClickButton : OneLoginRegisterMandatoryFormConsentEventResult {
        data object ShowPopup : OnClickButton
        data object CallApi : OnClickButton
    }

    interface CheckOneLoginPIPLPRC : OneLoginRegisterMandatoryFormConsentEventResult {
        /**
         * Carries the web content to show in the PIPL form.
         */
        data class GoToPIPLForm(val webContent: String) : CheckOneLoginPIPLPRC
    }

    interface CreateAccount : OneLoginRegisterMandatoryFormConsentEventResult {
        /**
         * Only a success case is declared, and it wraps the full response.
         */
        data class Success(val response: OneLoginRegAndBindResponse) : CreateAccount
    }

    interface BindUser : OneLoginRegisterMandatoryFormConsentEventResult {
        data class Success(val response: OneLoginMigrateAndBindResponse) : BindUser
    }
}
