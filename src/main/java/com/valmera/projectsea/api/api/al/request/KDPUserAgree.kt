/*
 * Holds the same two consent strings as KDPAgree plus a member number, all mapped by Gson to
 * snake_case keys.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * Unlike in KDPBindALRequest, the member number may be null here.
 */
data class KDPUserAgree (
        @SerializedName("kdp_member_number")
        val kdp_member_number: String?,
        @SerializedName("marketing_opt_in")
        val marketing_opt_in: String,
        @SerializedName("isagree_kdp_affiliates_in")
        val isagree_kdp_affiliates_in: String
)
