/*
 * Receipt deletion payload with platform, lang and bundle defaults; only receiptId lacks one.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication

/**
 * receiptId is nullable yet has no default, so callers must still pass it, possibly null.
 */
class K11OneParkingReceiptsDeleteRequest(
    @SerializedName("platform")
    val platform: String = "android",
    @SerializedName("lang")
    val lang: String = OneAppLanguageManager.getCurrentLanguage().keyK11,
    @SerializedName("bundle")
    val bundle: String = AppApplication.getAppApplication().apiKey,
    @SerializedName("receipt_id")
    val receiptId : Int?,
)
