/*
 * Callers give mall_code and epanNo; platform, lang and bundle take defaults unless passed.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication

/**
 * Defaults run per construction, so lang and bundle reflect the language and apiKey current then.
 */
class K11OneParkingFreeParkingOfferRequest(
    @SerializedName("platform")
    val platform: String = "android",
    @SerializedName("lang")
    val lang: String = OneAppLanguageManager.getCurrentLanguage().keyK11,
    @SerializedName("bundle")
    val bundle: String = AppApplication.getAppApplication().apiKey,
    @SerializedName("mall_code")
    val mall_code: String,
    @SerializedName("epan_no")
    val epanNo: String
)
