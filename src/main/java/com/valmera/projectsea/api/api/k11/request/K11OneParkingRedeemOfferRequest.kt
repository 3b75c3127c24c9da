/*
 * Gson request body for redeeming a parking offer, keyed by mall_code and epan_no. It takes the
 * same platform, lang and bundle defaults as the other parking requests.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication

/**
 * This is a plain class, not a data class, so it has no generated equals, toString or copy.
 * offerId and couponCodes may be null, and with Gson's default settings null fields are left out
 * of the JSON.
 */
class K11OneParkingRedeemOfferRequest(
    @SerializedName("platform") val platform: String = "android",
    @SerializedName("lang") val lang: String = OneAppLanguageManager.getCurrentLanguage().keyK11,
    @SerializedName("bundle") val bundle: String = AppApplication.getAppApplication().apiKey,
    @SerializedName("mall_code") val mallCode: String,
    @SerializedName("epan_no") val epanNo: String,
    @SerializedName("offer_id") val offerId: String?,
    @SerializedName("coupon_codes") val couponCodes: List<String>?
)
