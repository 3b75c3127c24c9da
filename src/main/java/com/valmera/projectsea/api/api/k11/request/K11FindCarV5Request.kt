/*
 * Gson-serialized body that sends a mall code, a car plate and a scanned QR string, along with
 * platform, language and bundle fields that take default values.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication

/**
 * The lang and bundle defaults are read from the shared language manager and the application
 * object each time an instance is built without those arguments.
 */
data class K11FindCarV5Request(
        @SerializedName("platform")
        var platform: String = "android",
        @SerializedName("lang")
        var lang: String = OneAppLanguageManager.currentLanguage.keyK11,
        @SerializedName("bundle")
        var bundle: String = AppApplication.appApplication.apiKey,
        @SerializedName("mall_code")
        val mall_code: String,
        @SerializedName("car_plate")
        val carPlate: String,
        @SerializedName("qr_code_string")
        val qrCodeString: String
)
