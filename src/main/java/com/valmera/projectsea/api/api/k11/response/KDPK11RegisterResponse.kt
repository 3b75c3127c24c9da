/*
 * Holds a registration reply that Gson fills with a k11 user, a KDP user and a transferred point
 * count.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.content.user.k11.K11KDPUserResponse
import com.valmera.projectsea.base.content.user.k11.User
import com.valmera.projectsea.base.content.user.k11.UserResponseModel

data class KDPK11RegisterResponse(
    @SerializedName("user")
    val user: User?,
    @SerializedName("kdp_user")
    val kdpUser: K11KDPUserResponse?,
    @SerializedName("point_transferred")
    val pointTransferred: Int?
) : BaseOneAppResponse() {
    /**
     * Only user and kdpUser reach the model. The three middle arguments are always null, and
     * pointTransferred is dropped.
     */
    fun toUserResponseModel(): UserResponseModel = UserResponseModel(
        user,
        null,
        null,
        null,
        kdpUser
    )
}
