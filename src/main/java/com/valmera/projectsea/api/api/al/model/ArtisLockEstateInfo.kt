/*
 * Holds one estate record as parsed by Gson from JSON and converts it into the
 * OneAppArtisLockEstateInfo model. Gson matches each JSON key named in @SerializedName to its
 * property, so a key missing from the payload leaves that property null. The conversion copies
 * every value across unchanged, with no defaults or checks.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.al.model.OneAppArtisLockEstateInfo

data class ArtisLockEstateInfo(
    @SerializedName("YCoordinate") val yCoordinate: Float?,
    @SerializedName("XCoordinate") val xCoordinate: Float?,
    @SerializedName("isUploadedDocument") val isUploadedDocument: Boolean?,
    @SerializedName("isNonFunctional") val isNonFunctional: Boolean?,
    @SerializedName("isUnderValidate") val isUnderValidate: Boolean?,
    @SerializedName("isRejected") val isRejected: Boolean?,
    @SerializedName("isPrimary") val isPrimary: Boolean?,
    @SerializedName("unitId") val unitId: Int?,
    @SerializedName("estateId") val estateId: Int?,
    @SerializedName("addressId") val addressId: Int?,
    @SerializedName("displayAddress") val displayAddress: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("filePath") val filePath: String?,
    @SerializedName("estateCode") val estateCode: String?,
    @SerializedName("propertyType") val propertyType: String?
) {
    /**
     * Nulls pass through as nulls, so code using the result must handle any field being absent.
     */
    fun toResponseModel(): OneAppArtisLockEstateInfo {
        return OneAppArtisLockEstateInfo(
            yCoordinate = yCoordinate,
            xCoordinate = xCoordinate,
            isUploadedDocument = isUploadedDocument,
            isNonFunctional = isNonFunctional,
            isUnderValidate = isUnderValidate,
            isRejected = isRejected,
            isPrimary = isPrimary,
            unitId = unitId,
            estateId = estateId,
            addressId = addressId,
            displayAddress = displayAddress,
            displayName = displayName,
            filePath = filePath,
            estateCode = estateCode,
            propertyType = propertyType
        )
    }
}
