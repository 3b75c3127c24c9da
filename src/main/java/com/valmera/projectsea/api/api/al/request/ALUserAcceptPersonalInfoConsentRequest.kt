/*
 * Sends one required Boolean under "prefill_profile_consent", the same key
 * ALUpdatePicsConsentRequest uses.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALUserAcceptPersonalInfoConsentRequest(
    @SerializedName("prefill_profile_consent")
    val prefillProfileConsent: Boolean
): ALBasePostRequest()
