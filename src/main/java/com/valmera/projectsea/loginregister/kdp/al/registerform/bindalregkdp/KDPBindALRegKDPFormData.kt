/*
 * Holds the registration form's field values, each defaulting to empty, null or false, plus an
 * email error flag; enableConfirm derives from these whether confirming is allowed.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

import com.valmera.projectsea.base.model.LanguageCode

data class KDPBindALRegKDPFormData(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val isMale: Boolean? = null,
    val birthdayDay: Int? = null,
    val birthdayMonth: Int? = null,
    val ageRangeCode: String? = null,
    val prefLang: LanguageCode? = null,
    val isAgreeTnc: Boolean = false,
    val isAgreeStatement: Boolean = false,
    val isAgreeTierMatching: Boolean = false,
    val salutation: String? = null,
    val telCountryCode: String = "",
    val phoneNumber: String = "",
    val chiFirstName: String? = null,
    val chiLastName: String? = null,

    val isErrorEmail: Boolean = false
) {
    fun enableConfirm(): Boolean {
        // This is true only when the names and email are non-empty, the birthday day, month and
        // prefLang are set, ageRangeCode is non-empty, both isAgreeTnc and isAgreeStatement are
        // true, and isErrorEmail is false. isMale, salutation, the phone and chi fields, and
        // isAgreeTierMatching are ignored.
        return firstName.isNotEmpty() &&
                lastName.isNotEmpty() &&
                email.isNotEmpty() &&
                birthdayDay != null &&
                birthdayMonth != null &&
                ageRangeCode.isNullOrEmpty().not() &&
                prefLang != null &&
                isAgreeTnc &&
                isAgreeStatement &&
                isErrorEmail.not()
    }
}
