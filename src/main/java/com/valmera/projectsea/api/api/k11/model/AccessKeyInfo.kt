/*
 * Converts Gson-parsed access-key settings for a site, such as face and QR support and access
 * areas, into OneAppK11GallagherAccessKeyInfo. The instance method passes fields through
 * positionally and hands the nested area list to AccessAreaDetail's list converter; the companion
 * extension applies this to whole lists.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.k11.model.OneAppK11GallagherAccessKeyInfo

class AccessKeyInfo(
    @SerializedName("site")
    val site: String?,
    @SerializedName("support_facial")
    val supportFaceId: Boolean?,
    @SerializedName("support_qr_code")
    val supportQrCode: Boolean?,
    @SerializedName("is_dynamic_qr_code")
    val isDynamicQrCode: Boolean?,
    @SerializedName("access_area")
    val accessAreas: List<String>?,
    @SerializedName("uploaded_image_count")
    val uploadedImageCount: String?,
    @SerializedName("invitation_code")
    val invitationCode: String?,
    @SerializedName("enable_facial")
    val enableFacial: Boolean?,
    @SerializedName("enable_qr_code")
    val enableQrCode: Boolean?,
    @SerializedName("access_area_details")
    val accessAreaDetails: List<AccessAreaDetail>?
) {
    fun toResponseModel(): OneAppK11GallagherAccessKeyInfo {
        // Only accessAreaDetails is transformed: with(AccessAreaDetail) brings that companion's
        // list extension into scope, a null list becomes empty and null entries drop out, so [a,
        // null] yields one area.
        return OneAppK11GallagherAccessKeyInfo(
            site,
            supportFaceId,
            supportQrCode,
            isDynamicQrCode,
            accessAreas,
            uploadedImageCount,
            invitationCode,
            enableFacial,
            enableQrCode,
            with(AccessAreaDetail) { accessAreaDetails?.toResponseModel() } ?: emptyList()
        )
    }

    companion object {
        // Null entries are skipped; a null list maps to an empty one
        fun List<AccessKeyInfo?>?.toResponseModel(): List<OneAppK11GallagherAccessKeyInfo> {
            return this?.mapNotNull { it?.toResponseModel() } ?: emptyList()
        }
    }
}
