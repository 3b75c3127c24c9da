/*
 * Describes one site's access key settings as a Gson-mapped JSON object: whether face and QR code
 * entry are supported and enabled, whether the QR code is dynamic, the allowed access areas and an
 * invitation code.
 */
package com.valmera.projectsea.base.model.api.k11.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except accessAreaDetails is nullable; uploadedImageCount is read as a String, so any
 * numeric use needs parsing first.
 */
data class OneAppK11GallagherAccessKeyInfo(
    @SerializedName("site") val site: String?,
    @SerializedName("support_facial") val supportFaceId: Boolean?,
    @SerializedName("support_qr_code") val supportQrCode: Boolean?,
    @SerializedName("is_dynamic_qr_code") val isDynamicQrCode: Boolean?,
    @SerializedName("access_area") val accessAreas: List<String>?,
    @SerializedName("uploaded_image_count") val uploadedImageCount: String?,
    @SerializedName("invitation_code") val invitationCode: String?,
    @SerializedName("enable_facial") val enableFacial: Boolean?,
    @SerializedName("enable_qr_code") val enableQrCode: Boolean?,
    @SerializedName("access_area_details") val accessAreaDetails: List<OneAppAccessAreaDetail>
) : OneAppAccessKeyInfo()
