/*
 * Holds one network tower record parsed by Gson: its id, coordinates, banner path, address and
 * name.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so the JVM class gets a no-arg constructor. Missing numeric keys
 * then stay 0 or 0.0, while missing text keys stay null.
 */
data class LocationNeworkResponse(
    @SerializedName("towerId")
    val towerId: Int? = 0,
    @SerializedName("longitude")
    val longitude: Double? = 0.0,
    @SerializedName("latitude")
    val latitude: Double? = 0.0,
    @SerializedName("bannerPath")
    val bannerPath: String? = null,
    @SerializedName("towerAddress")
    val towerAddress: String? = null,
    @SerializedName("towerName")
    val towerName: String? = null
)
