/*
 * Immutable Gson target for one shop entry, where every field is nullable so that missing keys
 * come through as null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ShopList(
    @SerializedName("id")
    val id: String?,
    @SerializedName("YCoordinate")
    val YCoordinate:Double?,
    @SerializedName("XCoordinate")
    val XCoordinate:Double?,
    @SerializedName("phone")
    val phone:String?,
    @SerializedName("address")
    val address:String?,
    @SerializedName("name")
    val name: String?,
)
