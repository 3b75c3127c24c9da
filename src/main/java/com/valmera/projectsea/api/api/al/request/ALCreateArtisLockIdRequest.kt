/*
 * Gson request body carrying a BLE lock name, a BLE key and a nickname.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * customKeyName is sent under the JSON key nickName.
 */
data class ALCreateArtisLockIdRequest(
    @SerializedName("nickName")
    val customKeyName: String,
    @SerializedName("bleLockName")
    val bleLockName: String,
    @SerializedName("bleKey")
    val bleKey: String
)
