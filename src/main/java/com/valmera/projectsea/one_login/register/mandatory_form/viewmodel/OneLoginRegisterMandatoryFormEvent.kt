/*
 * Declares the one user action the mandatory form reports: continue.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.viewmodel

sealed interface OneLoginRegisterMandatoryFormEvent {

    data object OnClickContinue : OneLoginRegisterMandatoryFormEvent
}
