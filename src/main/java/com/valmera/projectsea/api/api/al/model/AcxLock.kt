/*
 * Decodes a lock entry from JSON and converts it into OneAppAcxLock, with estate fields and
 * display flags; a companion extension does the same for whole lists.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.al.model.OneAppAcxLock

data class AcxLock(
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("isAutoOpen")
    val isAutoOpen: Boolean?,
    @SerializedName("MAC")
    val mAC: String?,
    @SerializedName("shortName")
    val shortName: String?,
    @SerializedName("deviceType")
    val deviceType: Int?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("estateName")
    val estateName: String?,
    @SerializedName("estateCode")
    val estateCode: String?,
    @SerializedName("isHideDisplay")
    val isHideDisplay: Boolean?
) {
    fun toResponseModel(): OneAppAcxLock {

        // Arguments are passed by position, so their order must match the OneAppAcxLock
        // constructor; a mismatch would silently swap same-typed values such as deviceType and
        // type.
        return OneAppAcxLock(
            this.displayName,
            this.isAutoOpen,
            this.mAC,
            this.shortName,
            this.deviceType,
            this.type,
            this.estateName,
            this.estateCode,
            this.isHideDisplay
        )
    }

    companion object {

        /**
         * A null list yields an empty list and null entries are skipped, so callers never receive
         * null.
         */
        fun List<AcxLock?>?.toResponseModel(): List<OneAppAcxLock> {

            return this?.mapNotNull { it?.toResponseModel() }.orEmpty()
        }
    }
}
