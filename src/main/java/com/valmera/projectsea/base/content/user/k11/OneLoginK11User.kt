package com.valmera.projectsea.base.content.user.k11

import com.google.gson.annotations.SerializedName

/**
 * The K11 user a one-login answer carries ("k11_user"): the K11 user with its KDP user beside it.
 */
class OneLoginK11User(
    @SerializedName("kdp_user")
    val kdpUser: K11KDPUserResponse? = null
) : User()
