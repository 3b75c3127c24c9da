/*
 * Gson post body for updating consents, where pics consent is required and the two marketing
 * consents may be null; the companion turns nullable Booleans into these string flags.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class K11UpdateUserPicsConsentRequest(
    @SerializedName("pics_consent")
    val picsConsent: String,
    @SerializedName("direct_marketing_consent")
    val directMarketingConsent: String?,
    @SerializedName("affiliates_marketing_consent")
    val affiliatesMarketingConsent: String?,
) : K11BasePostRequest() {
    companion object {
        /**
         * Maps true to "1", false to "0" and null to null, so an unknown choice stays null.
         */
        fun convertToValue(value: Boolean?): String? {
            return when (value) {
                true -> "1"
                false -> "0"
                else -> null
            }
        }
    }
}
