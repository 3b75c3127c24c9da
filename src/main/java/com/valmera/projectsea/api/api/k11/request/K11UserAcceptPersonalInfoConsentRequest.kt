/*
 * Gson post body accepting the personal-info consent, sent as an integer under
 * "accept_personal_info_consent".
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class K11UserAcceptPersonalInfoConsentRequest(
    @SerializedName("accept_personal_info_consent")
    val acceptPersonalInfoConsent: Int,
) : K11BasePostRequest()
