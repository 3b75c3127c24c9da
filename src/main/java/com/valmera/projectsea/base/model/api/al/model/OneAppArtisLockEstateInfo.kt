/*
 * Holds one estate record that Gson builds from JSON. It carries map coordinates, status flags,
 * numeric ids and display text. Every field is nullable, so any key missing from the payload stays
 * null.
 */
package com.valmera.projectsea.base.model.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * The coordinate keys are capitalized as YCoordinate and XCoordinate, while the other keys are
 * camel case. Renaming a property must therefore keep its annotation unchanged.
 */
data class OneAppArtisLockEstateInfo(
    @SerializedName("YCoordinate")
    val yCoordinate: Float?,
    @SerializedName("XCoordinate")
    val xCoordinate: Float?,
    @SerializedName("isUploadedDocument")
    val isUploadedDocument: Boolean?,
    @SerializedName("isNonFunctional")
    val isNonFunctional: Boolean?,
    @SerializedName("isUnderValidate")
    val isUnderValidate: Boolean?,
    @SerializedName("isRejected")
    val isRejected: Boolean?,
    @SerializedName("isPrimary")
    val isPrimary: Boolean?,
    @SerializedName("unitId")
    val unitId: Int?,
    @SerializedName("estateId")
    val estateId: Int?,
    @SerializedName("addressId")
    val addressId: Int?,
    @SerializedName("displayAddress")
    val displayAddress: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("filePath")
    val filePath: String?,
    @SerializedName("estateCode")
    val estateCode: String?,
    @SerializedName("propertyType")
    val propertyType: String?
)
