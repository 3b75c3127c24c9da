/*
 * Holds the mandatory registration form's entries as a Parcelable value. hasRequiredFields decides
 * whether registration is enabled. The companion turns stored birthday parts into display text
 * using date patterns from app strings.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.model

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginRegisterMandatoryFormData(
    val salutation: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthdayDay: String? = null,
    val birthdayMonth: String? = null,
    val birthdayYear: String? = null,
    val ageRange: String? = null,
    val placeOfResident: String? = null,
    val language: String? = null,
    val bu: String? = null,
    val isMinor: Boolean = false,
    val isRequiredBUAgeConsentTicked: Boolean = false,
    val isFirstNameError: Boolean = false,
    val isLastNameError: Boolean = false,
    val preference: List<OneLoginMemberPreference>? = null
) : Parcelable {
    /**
     * Text fields must be non-empty and have no error flag set. birthdayMonth and ageRange only
     * need to be non-null, so an empty string passes. birthdayDay and birthdayYear are not
     * checked.
     */
    fun hasRequiredFields(): Boolean {
        return salutation.isNullOrEmpty().not()
                && firstName.isNullOrEmpty().not()
                && isFirstNameError.not()
                && lastName.isNullOrEmpty().not()
                && isLastNameError.not()
                && birthdayMonth != null
                && ageRange != null
    }

    fun enableRegister(): Boolean {
        return hasRequiredFields()
    }

    /**
     * Returns "1" when isMinor is true and "0" when it is false.
     */
    fun isAgeTicked(): String? {
        return when {
            isMinor -> "1"
            isMinor.not() -> "0"
            else -> null
        }
    }

    companion object {

        fun getDisplayBirthDay(day: String?, month: String?): String {
            // 2012 is a leap year, so day 29 of month 02 still forms a real date. For example, day
            // 05 and month 03 give 05/03/2012 before reformatting. If toDate returns null, the
            // result is an empty string.
            val dateString = "${day}/${month}/2012"
            val dateFormat = "dd/MM/yyyy"
            return dateString.toDate(dateFormat)?.toDateStr(getAppString("v5_one_login_general_birthday_format")) ?: ""
        }

        fun getDisplayBirthYear(year: String?): String {
            // Only the year is parsed. A null year is written into the string as the text null.
            val dateString = "${year}"
            val dateFormat = "yyyy"
            return dateString.toDate(dateFormat)?.toDateStr(getAppString("v5_one_login_general_birthday_year_format")) ?: ""
        }
    }
}
