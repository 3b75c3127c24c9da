/*
 * Gson request body for redeeming free parking with K dollars, sending epan_no, k_dollar_hour and
 * mall_code along with the default platform, lang and bundle.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication

/**
 * Every field after kDollarHour is a var, so it can be changed after construction. mallCode has no
 * default but comes after defaulted parameters, so callers that skip platform or lang must pass
 * mallCode by name.
 */
data class K11RedeemFreeParkingUseKDollarRequest(
    @SerializedName("epan_no") val epanNo: String,
    @SerializedName("k_dollar_hour") val kDollarHour: Int,
    @SerializedName("platform") var platform: String = "android",
    @SerializedName("lang") var lang: String = OneAppLanguageManager.getCurrentLanguage().keyK11,
    @SerializedName("mall_code") var mallCode: String,
    @SerializedName("bundle") var bundle: String = AppApplication.getAppApplication().apiKey,
)
