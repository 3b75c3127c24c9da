/*
 * Holds profile details as one immutable value where every field is nullable, so any of them may
 * be absent; as a data class it gets equality, copy and toString.
 */
package com.valmera.projectsea.core.account.info.myprofile

import com.valmera.projectsea.common.content.Constants

/**
 * The birthday is kept as three separate strings, and yes/no answers use
 * Constants.YES_NO_QUESTION, so null (unknown) stays distinct from an explicit no.
 */
data class MyProfileViewModel(
    val displayName: String?,
    val givenName: String?,
    val familyName: String?,
    val chineseGivenName: String?,
    val chineseFamilyName: String?,
    val mobileCountryCode: String?,
    val mobileNumber: String?,
    val email: String?,
    val gender: Constants.GENDER?,
    val birthdayDay: String?,
    val birthdayMonth: String?,
    val birthdayYear: String?,
    val ageGroupCode: String?,
    val ageGroupName: String?,
    val countryCode: String?,
    val countryName: String?,
    val maritalStatus: Constants.MARITAL_STATUS?,
    val hasChild: Constants.YES_NO_QUESTION?,
    val workInTst: Constants.YES_NO_QUESTION?,
    val isDriver: Constants.YES_NO_QUESTION?
)
