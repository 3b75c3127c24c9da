package com.valmera.projectsea.base.content.user.al

import com.google.gson.annotations.SerializedName

/**
 * The AL user a one-login answer carries ("al_user"): the AL user with the API key of its session.
 */
class OneLoginALUser(
    @SerializedName("apiKey")
    val apiKey: String? = null
) : User()
