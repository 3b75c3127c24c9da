/*
 * Gson body with two consent flags as strings; unlike the other requests here, it does not extend
 * K11BasePostRequest.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class KDPK11RegisterKDPUser(
    @SerializedName("marketing_opt_in")
    val marketing_opt_in: String,

    @SerializedName("isagree_kdp_affiliates_in")
    val isagree_kdp_affiliates_in: String
)
