/*
 * Ast access-key info decoded by Gson as a subtype of the sealed OneAppAccessKeyInfo, with
 * per-lock key data nested under locks.
 */
package com.valmera.projectsea.base.model.api.k11.model

import com.google.gson.annotations.SerializedName

data class OneAppK11AstAccessKeyInfo(
    @SerializedName("site") val site: String?,
    @SerializedName("invitation_code") val invitationCode: String?,
    @SerializedName("access_area_details") val accessAreaDetails: List<OneAppAccessAreaDetail>,
    @SerializedName("locks") val locks: List<OneAppAstAccessKeyInfoLock>?
 ): OneAppAccessKeyInfo() {

    /**
     * One entry of locks. Each key string and both names may be null, and the locks list may
     * itself be null.
     */
    data class OneAppAstAccessKeyInfoLock(
        @SerializedName("ble_name") val bleName: String?,
        @SerializedName("display_name")val displayName: String?,
        @SerializedName("ast_app_key") val astAppKey: String?,
        @SerializedName("ast_site_key") val astSiteKey: String?,
        @SerializedName("ast_qr_code_key") val astQrCodeKey: String?
    )
}
