/*
 * Carries one required member number as a post request body for Gson.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class KDPBindALRequest (
    @SerializedName("kdp_member_number")
    val kdp_member_number: String,
): ALBasePostRequest()
