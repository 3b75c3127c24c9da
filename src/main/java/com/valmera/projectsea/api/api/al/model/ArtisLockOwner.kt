/*
 * Holds one lock-owner record as parsed by Gson and maps it, singly or as a list, to
 * OneAppArtisLockOwner. The list form lives in the companion object and handles nullable input
 * before converting each element with the single-record method.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.al.model.OneAppArtisLockOwner

data class ArtisLockOwner(
    @SerializedName("id") val id: Int?,
    @SerializedName("lockId") val lockId: Int?,
    @SerializedName("mac") val macAddress: String?,
    @SerializedName("estateName") val estateName: String?,
    @SerializedName("estateCode") val estateCode: String?,
    @SerializedName("lockName") val lockName: String?,
    @SerializedName("lockNickName") val lockNickName: String?,
    @SerializedName("isHideDisplay") val isHideDisplay: Boolean?
) {
    fun toResponseModel(): OneAppArtisLockOwner {
        return OneAppArtisLockOwner(
            id = id,
            lockId = lockId,
            macAddress = macAddress,
            estateName = estateName,
            estateCode = estateCode,
            lockName = lockName,
            lockNickName = lockNickName,
            isHideDisplay = isHideDisplay
        )
    }

    companion object {
        /**
         * A null list gives an empty list, and null elements are dropped with order kept: [ownerA,
         * null, ownerB] yields two models. As a companion extension, it must be imported to be
         * called from outside this class.
         */
        fun List<ArtisLockOwner?>?.toResponseModel(): List<OneAppArtisLockOwner> {
            return this
                ?.mapNotNull { it?.toResponseModel() }
                .orEmpty()
        }
    }
}
