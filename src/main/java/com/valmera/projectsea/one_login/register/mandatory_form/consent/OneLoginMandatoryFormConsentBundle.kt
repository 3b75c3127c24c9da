/*
 * Carries the member preferences, entered form data and the minor age-range flag together.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each field type must itself be parcelable.
 */
@Parcelize
data class OneLoginMandatoryFormConsentBundle(
    val preferenceList: List<OneLoginMemberPreference>,
    val formData: OneLoginRegisterMandatoryFormData,
    val isMinorSelectedAgeRange: Boolean,
) : Parcelable
