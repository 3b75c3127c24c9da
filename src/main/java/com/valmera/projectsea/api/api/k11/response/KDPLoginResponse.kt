/*
 * Gson reads a login reply into a nullable user from the kdp package, not k11, and a system time
 * stored as Int.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.content.user.kdp.User

data class KDPLoginResponse(
    @SerializedName("kdp_user")
    val kdpUser: User?,
    @SerializedName("system_time")
    val systemTime: Int?
) : BaseOneAppResponse()
