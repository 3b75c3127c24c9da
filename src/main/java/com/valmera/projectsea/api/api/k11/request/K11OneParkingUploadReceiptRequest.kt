/*
 * Gson request body for uploading a parking receipt. platform, lang and bundle are filled in by
 * default at construction, and the receipt fields are passed in by the caller.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication

/**
 * image, receiptId and paymentMethod are nullable, and under Gson's default settings a null one is
 * omitted from the body. receiptType is a required Int with no default, so every call must choose
 * it.
 */
data class K11OneParkingUploadReceiptRequest(
    @SerializedName("platform") val platform: String = "android",
    @SerializedName("lang") val lang: String = OneAppLanguageManager.getCurrentLanguage().keyK11,
    @SerializedName("bundle") val bundle: String = AppApplication.getAppApplication().apiKey,
    @SerializedName("image") val image: String?,
    @SerializedName("receipt_id") val receiptId: String?,
    @SerializedName("receipt_type") val receiptType: Int,
    @SerializedName("payment_method") val paymentMethod: String?
)
