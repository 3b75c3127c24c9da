/*
 * Holds two required consent strings that Gson writes under snake_case keys.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class KDPAgree (
    @SerializedName("marketing_opt_in")
    val marketing_opt_in: String,
    @SerializedName("isagree_kdp_affiliates_in")
    val isagree_kdp_affiliates_in: String
)
