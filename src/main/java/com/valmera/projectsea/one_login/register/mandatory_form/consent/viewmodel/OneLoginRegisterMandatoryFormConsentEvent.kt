/*
 * Sealed set of events sent to the consent screen's view model, so a when over it can be
 * exhaustive.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckData
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLMembership
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference

sealed interface OneLoginRegisterMandatoryFormConsentEvent {

    data object OnClickAllConsent : OneLoginRegisterMandatoryFormConsentEvent

    /**
     * The lambda lets the sender supply the reaction to a PIPL state error along with the
     * membership order.
     */
    data class CheckOneLoginPIPLPRC(
        val orderingMembershipList: List<OneLoginPIPLMembership>,
        val actionPIPLStateError: () -> Unit
    ) : OneLoginRegisterMandatoryFormConsentEvent

    /**
     * Both fields are nullable, so handling must cope with absent check data or preference lists.
     */
    data class InitData(
        val mobileCheckResponse: OneLoginMobileCheckData?,
        val memberPreferenceList: List<OneLoginMemberPreference>?
    ) : OneLoginRegisterMandatoryFormConsentEvent

    data class CreateAccount(
        val primaryList: List<OneLoginMemberPreference>,
        val secondaryList: List<OneLoginMemberPreference>?,
        val mobileCheckData: OneLoginMobileCheckData?
    ) : OneLoginRegisterMandatoryFormConsentEvent

    /**
     * Same fields as CreateAccount; only the event type tells binding apart from account creation,
     * and only the primary list is non-null.
     */
    data class BindUser(
        val primaryList: List<OneLoginMemberPreference>,
        val secondaryList: List<OneLoginMemberPreference>?,
        val mobileCheckData: OneLoginMobileCheckData?
    ) : OneLoginRegisterMandatoryFormConsentEvent

    data object OnClickButton : OneLoginRegisterMandatoryFormConsentEvent
}
