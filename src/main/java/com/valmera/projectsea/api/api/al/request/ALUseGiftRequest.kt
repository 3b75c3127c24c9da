/*
 * Carries a QR code, gift type and coupon ID, any of which may be null.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALUseGiftRequest(
    @SerializedName("qrcode")
    val qrcode: String?,
    @SerializedName("giftType")
    val giftType: Int?,
    @SerializedName("couponsId")
    val couponsId: String?,
): ALBasePostRequest()
