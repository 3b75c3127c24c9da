/*
 * Gson reads a User object under the kdp_user key, leaving kdpUser null when the reply lacks it.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseALKDPResponse
import com.valmera.projectsea.base.content.user.kdp.User

data class ALKDPUserResponse(
    @SerializedName("kdp_user") val kdpUser: User?
) : BaseALKDPResponse()
