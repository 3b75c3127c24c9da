/*
 * Turns one lock entry from the Gson-parsed access-key response, holding its BLE name, display
 * name and three key strings, into the nested OneAppAstAccessKeyInfoLock type; the companion
 * extension converts lists, dropping null entries.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.k11.model.OneAppK11AstAccessKeyInfo

class AccessKeyInfoAstLock(
    @SerializedName("ble_name")
    val bleName: String?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("ast_app_key")
    val astAppKey: String?,
    @SerializedName("ast_site_key")
    val astSiteKey: String?,
    @SerializedName("ast_qr_code_key")
    val astQrCodeKey: String?
) {
    /**
     * Fields pass through positionally and unchanged, null keys included, so their order must
     * match the target constructor.
     */
    fun toResponseModel(): OneAppK11AstAccessKeyInfo.OneAppAstAccessKeyInfoLock {
        return OneAppK11AstAccessKeyInfo.OneAppAstAccessKeyInfoLock(
            bleName,
            displayName,
            astAppKey,
            astSiteKey,
            astQrCodeKey
        )
    }

    companion object {
        // Null entries are skipped; a null list maps to an empty one
        fun List<AccessKeyInfoAstLock?>?.toResponseModel(): List<OneAppK11AstAccessKeyInfo.OneAppAstAccessKeyInfoLock> {
            return this?.mapNotNull { it?.toResponseModel() } ?: emptyList()
        }
    }
}
