/*
 * Gson maps an address record onto this class, carrying estate and unit ids, validation flags and
 * a coordinate pair.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("addressId")
    val addressId: Int,
    @SerializedName("displayAddress")
    val displayAddress: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("estateCode")
    val estateCode: String,
    @SerializedName("estateId")
    val estateId: Int,
    @SerializedName("isPrimary")
    val isPrimary: Boolean,
    @SerializedName("isRejected")
    val isRejected: Boolean,
    @SerializedName("isUnderValidate")
    val isUnderValidate: Boolean,
    @SerializedName("propertyType")
    val propertyType: String,
    @SerializedName("unitId")
    val unitId: Int,
    @SerializedName("XCoordinate")
    val xCoordinate: Double,
    @SerializedName("YCoordinate")
    val yCoordinate: Double
)
