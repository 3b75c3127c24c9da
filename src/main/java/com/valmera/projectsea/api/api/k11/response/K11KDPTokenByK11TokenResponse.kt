/*
 * Gson-mapped token-exchange reply holding an optional kdp_user object, which toUserResponseModel
 * wraps into a UserResponseModel.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.content.user.k11.K11KDPUserResponse
import com.valmera.projectsea.base.content.user.k11.UserResponseModel

data class K11KDPTokenByK11TokenResponse(
  @SerializedName("kdp_user") var kdpUser: K11KDPUserResponse?
) : BaseOneAppResponse() {
  fun toUserResponseModel(): UserResponseModel {
    // Only the last constructor argument is filled; the four preceding slots get null, and a null
    // kdpUser is passed through unchanged.
    return UserResponseModel(
      null,
      null,
      null,
      null,
      kdpUser
    )
  }
}
