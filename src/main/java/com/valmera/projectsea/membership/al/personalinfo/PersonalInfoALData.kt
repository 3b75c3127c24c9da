/*
 * Holds a member's profile fields and turns the stored birthday month and day into display text.
 * The formatting lives in the companion so it can run without an instance, and the instance method
 * passes its own birthday fields to it.
 */
package com.valmera.projectsea.membership.al.personalinfo

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr

data class PersonalInfoALData(
    val salutation: String?,
    val salutationName: String?,
    val firstName: String,
    val lastName: String?,
    val firstNameChi: String,
    val lastNameChi: String?,
    val birthdayMonth: String?,
    val birthdayDay: String?,
    val mobileVerified: Boolean?,
    val emailVerified: Boolean?,
    val mobile: String?,
    val email: String? = null,
    val ageRange: String?,
    val placeOfResidence: Int?,
    val memberId: String,
    val mobileCountryCode: String,
    val rawMobile: String,
    ) {

    companion object {
        // Falls back to the empty placeholder when month or day is missing, "0", or cannot be parsed/formatted
        fun getDisplayBirthDay(month: String?, day: String?): String {
            // Starting from the placeholder lets every failed check fall through to the single
            // return.
            var birthdayDisplay = getAppString("v4_al_member_profile_info_empty_placeholder")
            if (!month.isNullOrEmpty() && month != "0" && !day.isNullOrEmpty() && day != "0") {
                // Month and day are joined with a slash and parsed with no year.
                val birthDayDate = "${month}/${day}".toDate("MM/dd")
                if (birthDayDate != null) {
                    // The display pattern comes from app string resources, so the shown format
                    // follows those resources.
                    birthdayDisplay = birthDayDate.toDateStr(getAppString("v4_al_member_profile_info_birthday_format")) ?: birthdayDisplay
                }
            }
            return birthdayDisplay
        }
    }

    /**
     * Uses the same rules as the companion function.
     */
    fun getUIDisplayBirthDay(): String = getDisplayBirthDay(birthdayMonth, birthdayDay)
}
