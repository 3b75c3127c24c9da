/*
 * Carries eight nullable string fields, seven numbered CNPIPL fields and a consent version, each
 * serialized under a key identical to its property name. It is a plain class rather than a data
 * class, so it gets no generated equals, copy or toString.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

class ALUpdateUserPIPLRequest(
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
    val PIPL_CONSENT_VERSION: String?,
): ALBasePostRequest()
