/*
 * Holds the optional earn-point profile form's values in four sections: personal, email, working
 * and living. Each isComplete method checks one section and treats null and empty strings alike as
 * missing. Each toRequestModel overload turns one section into its request part, taking fromMyInfo
 * from the matching section's isPrefilled flag and using false when that section is null. The
 * living check reads residence from OptionalFormPrefillManager, so its result depends on that
 * shared state when it is called.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model

import com.valmera.projectsea.api.api.onelogin.request.OneLoginProfilesOptionalRequest
import com.valmera.projectsea.one_login.manager.optionalform.OptionalFormPrefillManager

data class OneLoginOptionalEarnPointFormData(
    val chineseSurName: String? = null,
    val isErrorChineseSurName: Boolean? = null,
    val chineseGivenName: String? = null,
    val isErrorChineseGivenName: Boolean? = null,
    val maritalStatus: String? = null,
    val haveKids: Boolean? = null,
    val email: String? = null,
    val isVerifiedEmail: Boolean? = null,
    val monthIncome: String? = null,
    val educationLevel: String? = null,
    val occupation: String? = null,
    val district: String? = null,
    val canDrive: Boolean? = null
) {
    /**
     * Every check runs even after one fails. The result is true only when both Chinese names are
     * non-empty with no error flag, marital status is non-empty and haveKids is set; false still
     * counts as answered.
     */
    fun isCompletePersonal(): Boolean {
        var isComplete = true
        if (chineseSurName.isNullOrEmpty() || isErrorChineseSurName == true) {
            isComplete = false
        }
        if (chineseGivenName.isNullOrEmpty() || isErrorChineseGivenName == true) {
            isComplete = false
        }
        if (maritalStatus.isNullOrEmpty()) {
            isComplete = false
        }
        if (haveKids == null) {
            isComplete = false
        }
        return isComplete
    }

    /**
     * A null isVerifiedEmail counts as unverified, so only an explicit true with a non-empty
     * address passes.
     */
    fun isCompleteEmail(): Boolean =
        !email.isNullOrEmpty() && isVerifiedEmail == true

    fun isCompleteWorking(): Boolean {
        var isComplete = true
        if (monthIncome.isNullOrEmpty()) {
            isComplete = false
        }
        if (educationLevel.isNullOrEmpty()) {
            isComplete = false
        }
        if (occupation.isNullOrEmpty()) {
            isComplete = false
        }
        return isComplete
    }

    /**
     * In effect, a missing district fails only when isPlaceOfResidenceHK() returns true. For
     * example, a non-HK resident with no district and canDrive = false is complete.
     */
    fun isCompleteLiving(): Boolean {
        var isComplete = true
        // District is only required for Hong Kong residents
        if (
            OptionalFormPrefillManager.isPlaceOfResidenceHK() &&
            (!OptionalFormPrefillManager.isPlaceOfResidenceHK() ||
                district.isNullOrEmpty())
        ) {
            isComplete = false
        }

        if (this.canDrive == null) {
            isComplete = false
        }
        return isComplete
    }

    /**
     * Null names become empty strings here, while maritalStatus and haveKids are passed through
     * and may stay null.
     */
    fun toRequestModel(
        personalDataSection: OneLoginOptionalEarnPointFormDataSection.Personal?
    ): OneLoginProfilesOptionalRequest.PersonalInfo = OneLoginProfilesOptionalRequest.PersonalInfo(
        fromMyInfo = personalDataSection?.isPrefilled ?: false,
        chineseSurName = chineseSurName.orEmpty(),
        chineseGivenName = chineseGivenName.orEmpty(),
        maritalStatus = maritalStatus,
        haveKids = haveKids
    )

    fun toRequestModel(
        emailVerification: OneLoginOptionalEarnPointFormDataSection.Email?
    ): OneLoginProfilesOptionalRequest.EmailVerification = OneLoginProfilesOptionalRequest.EmailVerification(
        isVerified = false,
        email = email
    )

    fun toRequestModel(
        workingDataSection: OneLoginOptionalEarnPointFormDataSection.Working?
    ): OneLoginProfilesOptionalRequest.WorkingInfo = OneLoginProfilesOptionalRequest.WorkingInfo(
        fromMyInfo = workingDataSection?.isPrefilled ?: false,
        monthIncome = monthIncome,
        educationLevel = educationLevel,
        occupation = occupation
    )

    /**
     * The residency flag comes from the caller instead of OptionalFormPrefillManager, which
     * isCompleteLiving reads.
     */
    fun toRequestModel(
        livingDataSection: OneLoginOptionalEarnPointFormDataSection.Living?,
        isNON_HK_RESIDAN: Boolean,
    ): OneLoginProfilesOptionalRequest.LivingInfo = OneLoginProfilesOptionalRequest.LivingInfo(
        fromMyInfo = livingDataSection?.isPrefilled ?: false,
        district = district,
        canDrive = canDrive,
        isNON_HK_RESIDAN = isNON_HK_RESIDAN
    )
}
