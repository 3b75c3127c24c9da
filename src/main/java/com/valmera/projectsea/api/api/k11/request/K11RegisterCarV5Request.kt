/*
 * Gson serializes this request body. Platform, lang and bundle take default values, so callers
 * pass only the mall code, the car plate and the nullable octopus and credit card fields.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication

/**
 * Kotlin evaluates the lang and bundle defaults each time an instance is built. They therefore
 * reflect the language and API key current at that moment.
 */
data class K11RegisterCarV5Request(
    @SerializedName("platform")
    val platform: String = "android",
    @SerializedName("lang")
    val lang: String = OneAppLanguageManager.currentLanguage.keyK11,
    @SerializedName("bundle")
    val bundle: String = AppApplication.appApplication.apiKey,
    @SerializedName("mall_code")
    val mall_code: String,
    @SerializedName("car_plate")
    val car_plate: String,
    @SerializedName("octopus_no")
    val octopus_no: String?,
    @SerializedName("octopus_checksum")
    val octopus_checksum: String?,
    @SerializedName("credit_card_no")
    val credit_card_no: String?
)
