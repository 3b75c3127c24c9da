/*
 * Describes a POST request body that Gson serializes as a "data" object holding up to three
 * consent entries, each with four optional string fields; the companion turns nullable booleans
 * into strings.
 */
package com.valmera.projectsea.api.api.onelogin.request

import com.google.gson.annotations.SerializedName

data class OneLoginUpdatePicsConsentRequest(
    @SerializedName("data")
    val data: Data
) : OneLoginBasePostRequest() {

    data class Data(
        @SerializedName("pics")
        val pics: Consent? = null,

        @SerializedName("direct_marketing_consent")
        val directMarketingConsent: Consent? = null,

        @SerializedName("affiliates_marketing_consent")
        val affiliatesMarketingConsent: Consent? = null
    ) {
        data class Consent(
            @SerializedName("k11")
            val k11: String? = null,

            @SerializedName("al")
            val al: String? = null,

            @SerializedName("kdp")
            val kdp: String? = null,

            @SerializedName("oneid")
            val oneid: String? = null
        )
    }

    companion object {
        /**
         * Maps true to "1" and false to "0"; a null input returns null rather than a default, so
         * an unset choice stays unset.
         */
        fun convertToValue(value: Boolean?): String? {
            return when {
                value == true -> "1"
                value == false -> "0"
                else -> null
            }
        }
    }
}
