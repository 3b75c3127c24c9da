/*
 * Shared JSON body fields for KDPay POST requests; subclasses call the no-argument constructor, so
 * Gson writes these four fields beside their own.
 */
package com.valmera.projectsea.api.api.kdp.request.kdpay

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication

open class KDPayBasePostRequest(

    @SerializedName("lang")
    var lang: String = OneAppLanguageManager.currentLanguage.keyKDPay,

    @SerializedName("platform")
    var platform: String = "android",

    @SerializedName("bundle")
    var bundle: String = AppApplication.appApplication.apiKey,

    @SerializedName("version")
    var version: Int = 1

)
