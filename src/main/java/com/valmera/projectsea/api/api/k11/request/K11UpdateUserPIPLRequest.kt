/*
 * Gson serializes this request body, which nests consent flags and a consent version inside a user
 * object. The outer class adds that object to the fields inherited from K11BasePostRequest.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

class K11UpdateUserPIPLRequest (
    @SerializedName("user")
    val user: User
) :K11BasePostRequest(){
    /**
     * Each SerializedName sets the JSON key, so a property can be renamed without changing the
     * payload. By default Gson leaves null fields out of the output unless the Gson instance
     * enables serializeNulls.
     */
    data class User(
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
    )
}
