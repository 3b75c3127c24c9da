/*
 * Declares the form's only outcome, going on to the consent form.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.viewmodel

sealed interface OneLoginRegisterMandatoryFormEventResult {
    data object GotoConsentForm : OneLoginRegisterMandatoryFormEventResult
}
