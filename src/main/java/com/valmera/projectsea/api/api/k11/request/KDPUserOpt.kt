/*
 * Holds nullable KDP member opt-in fields. The two flags default to null, but the member number
 * must always be passed.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class KDPUserOpt(
    @SerializedName("kdp_member_number")
    val kdp_member_number: String?,
    @SerializedName("marketing_opt_in")
    val marketing_opt_in: String? = null,
    @SerializedName("isagree_kdp_affiliates_in")
    val isagree_kdp_affiliates_in: String? = null,
)
