/*
 * Gson request body for redeeming free parking with K dollars, posted with snake_case keys.
 * platform is fixed to "android", while lang and bundle default to the current language's keyK11
 * and the application's apiKey.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication

/**
 * Defaults are read each time an instance is built, so lang follows the language active at that
 * moment. Because this is a data class, copy() keeps the lang already captured instead of reading
 * it again. mall_code, epan_no and both Int amounts have no defaults and must be passed.
 */
data class K11OneParkingRedeemFreeParkingUsingKDollarRequest(
    @SerializedName("platform") val platform: String = "android",
    @SerializedName("lang") val lang: String = OneAppLanguageManager.getCurrentLanguage().keyK11,
    @SerializedName("bundle") val bundle: String = AppApplication.getAppApplication().apiKey,
    @SerializedName("mall_code") val mall_code: String,
    @SerializedName("epan_no") val epan_no: String,
    @SerializedName("k_dollar_hour") val k_dollar_hour: Int,
    @SerializedName("k_dollar") val k_dollar: Int
)
