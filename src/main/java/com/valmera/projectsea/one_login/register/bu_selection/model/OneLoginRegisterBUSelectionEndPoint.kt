/*
 * Models the ways into BU selection as a sealed Parcelable hierarchy, so a when over it can cover
 * every case; only the mandatory-form entry carries data, and its precondition may be null.
 */
package com.valmera.projectsea.one_login.register.bu_selection.model

import android.os.Parcelable

import com.valmera.projectsea.one_login.model.RegistrationPrecondition

import kotlinx.parcelize.Parcelize

sealed class OneLoginRegisterBUSelectionEndPoint: Parcelable {

    /**
     * Register by phone
     */
    @Parcelize
    class RegisterPhone(): OneLoginRegisterBUSelectionEndPoint()

    /**
     * Mandatory form, with an optional registration precondition
     */
    @Parcelize
    data class MandatoryForm(
        val precondition: RegistrationPrecondition?
    ): OneLoginRegisterBUSelectionEndPoint()
}
