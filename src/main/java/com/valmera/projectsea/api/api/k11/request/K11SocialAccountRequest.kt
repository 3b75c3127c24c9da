/*
 * Gson serializes this request body. It names a social platform and id, with an optional token, on
 * top of the fields from K11BasePostRequest.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class K11SocialAccountRequest(
    @SerializedName("social_platform")
    val socialPlatForm: String,
    @SerializedName("social_id")
    val socialId: String,
    @SerializedName("token")
    val token: String?
) : K11BasePostRequest()
