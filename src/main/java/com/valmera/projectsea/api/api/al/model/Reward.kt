/*
 * Carries one reward decoded by Gson from JSON; every property is nullable, so callers must handle
 * null for any absent key.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("redeemable") val redeemable: Int?
)
