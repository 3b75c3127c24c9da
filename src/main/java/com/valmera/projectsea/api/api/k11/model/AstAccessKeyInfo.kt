/*
 * Converts Gson-parsed site access data with invitation code, access areas and locks into
 * OneAppK11AstAccessKeyInfo, reusing the area and lock list converters.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.k11.model.OneAppK11AstAccessKeyInfo

class AstAccessKeyInfo(
    @SerializedName("site")
    val site: String?,
    @SerializedName("invitation_code")
    val invitationCode: String?,
    @SerializedName("access_area_details")
    val accessAreaDetails: List<AccessAreaDetail>?,
    @SerializedName("locks")
    val locks: List<AccessKeyInfoAstLock>?
) {
    fun toResponseModel(): OneAppK11AstAccessKeyInfo {
        // Area details default to an empty list, but a null locks list is passed on as null
        // because the safe call skips the converter; a non-null one loses its null entries.
        return OneAppK11AstAccessKeyInfo(
            site,
            invitationCode,
            with(AccessAreaDetail) { accessAreaDetails?.toResponseModel() } ?: emptyList(),
            with(AccessKeyInfoAstLock) { locks?.toResponseModel() }
        )
    }

    companion object {
        // Null entries are skipped; a null list maps to an empty one
        fun List<AstAccessKeyInfo?>?.toResponseModel(): List<OneAppK11AstAccessKeyInfo> {
            return this?.mapNotNull { it?.toResponseModel() } ?: emptyList()
        }
    }
}
