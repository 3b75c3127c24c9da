/*
 * Holds a KDP member number and two opt-in flags. All three are nullable strings that Gson writes
 * under the given keys.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class K11KDPUserInfo(
    @SerializedName("kdp_member_number") val kdp_member_number: String?,

    @SerializedName("marketing_opt_in") val marketing_opt_in: String?,
    @SerializedName("isagree_kdp_affiliates_in") val isagree_kdp_affiliates_in: String?
)
