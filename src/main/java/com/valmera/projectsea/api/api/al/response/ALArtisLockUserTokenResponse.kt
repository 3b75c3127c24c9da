/*
 * Holds a user token payload mapped by Gson, with each JSON key going to a nullable string
 * property.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALArtisLockUserTokenResponse(

    @SerializedName("domain")
    val domain: String?,

    @SerializedName("externalKey")
    val externalKey: String?,

    @SerializedName("username")
    val username: String?,

    @SerializedName("token")
    val token: String?
)
