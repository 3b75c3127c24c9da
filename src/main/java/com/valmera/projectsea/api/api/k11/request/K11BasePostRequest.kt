/*
 * Base Gson body for K11 POST calls; subclasses inherit platform, language, bundle key and mall
 * code, each default read from global app state at construction.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppStyle

open class K11BasePostRequest(
    @SerializedName("platform")
    var platform: String = "android",
    @SerializedName("lang")
    var lang: String = OneAppLanguageManager.currentLanguage.keyK11,
    @SerializedName("bundle")
    var bundle: String = AppApplication.appApplication.apiKey
){
    /**
     * Evaluated once per instance, so a later mall switch leaves this value unchanged.
     */
    @SerializedName("mall_code")
    val mall_code: String = getMallCode()

    fun getMallCode(): String = GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi
}
