/*
 * Request body with three optional consent fields sent as strings; convertToValue turns Booleans
 * into the strings they hold.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName

data class KDPUpdatePicsConsentRequest (
        @SerializedName("pics_consent")
        val picsConsent: String? = null,
        @SerializedName("direct_marketing_consent")
        val directMarketingConsent: String? = null,
        @SerializedName("affiliates_marketing_consent")
        val affiliatesMarketingConsent: String? = null
): KDPBasePostRequest() {

    companion object {
        /**
         * Maps true to "1" and false to "0", and leaves null as null to match the fields' null
         * defaults.
         */
        fun convertToValue(value: Boolean?): String? = when (value) {
            true -> "1"
            false -> "0"
            null -> null
        }
    }

}
