/*
 * Gson request body that ties a lock's name, BLE key, nickname and MAC address to a numeric unit
 * id.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * customKeyName is written under the JSON key lockNickName.
 */
data class ALCreateArtisLockRequest(
    @SerializedName("lockName")
    val lockName: String,
    @SerializedName("bleKey")
    val bleKey: String,
    @SerializedName("lockNickName")
    val customKeyName: String,
    @SerializedName("unitId")
    val unitId: Int,
    @SerializedName("mac")
    val mac: String
)
