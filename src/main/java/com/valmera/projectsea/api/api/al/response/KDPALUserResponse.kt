/*
 * Holds the Gson-deserialized user response, mapping the JSON keys kdp_user, id and apiKey onto
 * nullable properties on top of BaseALKDPResponse.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseALKDPResponse
import com.valmera.projectsea.base.content.user.al.ALKDPUserResponse

/**
 * Every property defaults to null, so a key missing from the JSON stays null rather than failing.
 */
data class KDPALUserResponse(
    @SerializedName("kdp_user")
    var kdpUser: ALKDPUserResponse? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("apiKey")
    var apiKey: String? = null,
) : BaseALKDPResponse()
