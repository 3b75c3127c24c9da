/*
 * Holds four nullable strings read by Gson from JSON and copies them into an OneAppArtisLock
 * through toResponseModel.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.al.model.OneAppArtisLock

data class ArtisLock(
    @SerializedName("domain")
    val domain: String?,
    @SerializedName("externalKey")
    val externalKey: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("token")
    val token: String?
) {
    /**
     * Arguments are passed by position, so the constructor's parameters must stay in the order
     * domain, externalKey, username, token.
     */
    fun toResponseModel(): OneAppArtisLock {
        return OneAppArtisLock(
            domain,
            externalKey,
            username,
            token,
        )
    }
}
