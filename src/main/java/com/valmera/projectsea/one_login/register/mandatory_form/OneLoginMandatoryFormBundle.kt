/*
 * Holds, as one immutable value, the profile option lists, defaults, selected country code,
 * optional mobile-check result and member preferences that the mandatory registration form is
 * built from.
 */
package com.valmera.projectsea.one_login.register.mandatory_form

import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckData
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference

/** One Login Mandatory Form Bundle */
data class OneLoginMandatoryFormBundle(
    val salutationList: List<OneLoginGetProfileOptionsResponse.Salutation>,
    val ageList: List<OneLoginGetProfileOptionsResponse.AgeRange>,
    val placesOfResidenceList: List<OneLoginGetProfileOptionsResponse.PlaceOfResidence>,
    val default: OneLoginGetProfileOptionsResponse.Defaults,
    val selectedCountryCode: String,
    val mobileCheckResponse: OneLoginMobileCheckData?,
    val preferenceList: List<OneLoginMemberPreference>,
) {

    /**
     * Set once at construction from default.placesOfResidence, so it is an empty map when the
     * defaults carry none and callers never handle a null map.
     */
    val defaultPlaceOfResidenceList: Map<String, OneLoginGetProfileOptionsResponse.PlaceOfResidence> =
        default.placesOfResidence ?: emptyMap()
}
