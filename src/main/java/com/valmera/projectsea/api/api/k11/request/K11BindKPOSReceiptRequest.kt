/*
 * Builds the body for binding a receipt by reference number, repeating the base request's
 * platform, language and bundle defaults instead of extending it. mall_code is set once per
 * instance and is null unless the current location's mall maps to the K11 style.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppStyle

data class K11BindKPOSReceiptRequest(
    @SerializedName("platform")
    var platform: String = "android",
    @SerializedName("lang")
    var lang: String = OneAppLanguageManager.currentLanguage.keyK11,
    @SerializedName("bundle")
    var bundle: String = AppApplication.appApplication.apiKey,
    @SerializedName("ref_no")
    val refNo: String,
    @SerializedName("support_onepos")
    val supportOnepos: String? = null,
    @SerializedName("scan_type")
    val scan_type: String? = null
) {
    @SerializedName("mall_code")
    val mall_code: String? = getMallCode()

    // Only sent when the current location belongs to a K11 mall
    fun getMallCode(): String? =
        if (
            GlobalOneAppData.curLocationMallCode.appStyleByMallCode == AppStyle.K11
        ) {
            GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi
        } else {
            null
        }
}
