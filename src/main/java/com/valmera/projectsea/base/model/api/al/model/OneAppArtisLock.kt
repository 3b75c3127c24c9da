/*
 * Gson-mapped record of domain, external key, username and token strings, all nullable, with JSON
 * keys set by SerializedName.
 */
package com.valmera.projectsea.base.model.api.al.model

import com.google.gson.annotations.SerializedName

data class OneAppArtisLock(
    @SerializedName("domain")
    val domain: String?,
    @SerializedName("externalKey")
    val externalKey: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("token")
    val token: String?,
)
