/*
 * Gson reads the kdp_user object from this reply, and toUserResponseModel then places it in a
 * UserResponseModel for code expecting that type.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.content.user.al.UserResponseModel

/**
 * The fully qualified type is required because this package declares its own ALKDPUserResponse
 * class.
 */
data class ALKDPTokenByALTokenResponse(
    @SerializedName("kdp_user") var kdpUser: com.valmera.projectsea.base.content.user.al.ALKDPUserResponse?
) : BaseOneAppResponse() {
    /**
     * Passes null as the first argument and kdpUser, possibly null, as the second.
     */
    fun toUserResponseModel() : UserResponseModel {
        return UserResponseModel(null, kdpUser)
    }
}
