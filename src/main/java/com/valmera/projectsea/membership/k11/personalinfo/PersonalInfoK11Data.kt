/*
 * Holds a member's personal details and turns stored birthday parts into display text, using date
 * parsing helpers and format patterns read from app string resources.
 */
package com.valmera.projectsea.membership.k11.personalinfo

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr

data class PersonalInfoK11Data(
    val firstName: String,
    val lastName: String?,
    val firstNameChi: String?,
    val lastNameChi: String?,
    val mobile: String,
    val email: String? = null,
    val isMale: Boolean?,
    val birthdayDay: String?,
    val birthdayMonth: String?,
    val birthdayYear: String?,
    val isSingle: Boolean?,
    val hasChild: Boolean?,
    val workInTst: Boolean?,
    val isDriver: Boolean?,
    val ageGroup: String?,
    val country: String?,
    val memberId: String,
    val displayMobile: String
) {
    /**
     * Uses only day and month through the companion helper and yields an empty string when those
     * parts do not form a date.
     */
    val UIDisplayBirthDay: String
        get() {
            return getDisplayBirthDay(birthdayDay, birthdayMonth)
        }

    val UIDisplayAgeRange: String
        get() {
            // Kotlin's toString on a null ageGroup gives the text "null".
            return ageGroup.toString()
        }

    companion object {
        fun getDisplayBirthDay(day: String?, month: String?): String {
            // The year is fixed; only day and month are shown.
            val date = "$day/$month/2012".toDate("dd/MM/yyyy")
            return date?.toDateStr(
                getAppString("v4_k11_member_profile_info_edit_birthday_format")
            ) ?: ""
        }

        fun getDisplayBirthYear(year: String?): String {
            // A null year becomes the text "null" before parsing, and a null result from toDate
            // gives an empty string.
            val date = year.toString().toDate("yyyy")
            return date?.toDateStr(
                getAppString("v4_k11_member_profile_info_edit_birthYear_format")
            ) ?: ""
        }
    }
}
