/*
 * Request body with seven numbered PIPL consent fields and a consent version, all nullable
 * strings, with the same Boolean-to-string helper as the PICS request.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName

data class KDPUpdatePiplConsentRequest(
        @SerializedName("CNPIPL_1_AGREE")
        val CNPIPL_1_AGREE: String?,
        @SerializedName("CNPIPL_2_CONSENT")
        val CNPIPL_2_CONSENT: String?,
        @SerializedName("CNPIPL_3_SENSITIVE")
        val CNPIPL_3_SENSITIVE: String?,
        @SerializedName("CNPIPL_4_TRANSFER")
        val CNPIPL_4_TRANSFER: String?,
        @SerializedName("CNPIPL_5_3RD")
        val CNPIPL_5_3RD: String?,
        @SerializedName("CNPIPL_6_OPTIN")
        val CNPIPL_6_OPTIN: String?,
        @SerializedName("CNPIPL_7_DIRECT_OPTIN")
        val CNPIPL_7_DIRECT_OPTIN: String?,
        @SerializedName("PIPL_CONSENT_VERSION")
        val PIPL_CONSENT_VERSION: String?
) : KDPBasePostRequest() {

    companion object {
        fun convertToValue(value: Boolean?): String? = when (value) {
            true -> "1"
            false -> "0"
            null -> null
        }
    }

}
