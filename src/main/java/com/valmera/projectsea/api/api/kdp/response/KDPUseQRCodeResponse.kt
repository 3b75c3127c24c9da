package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * The class for QR code response
 *
 */
class KDPUseQRCodeResponse(
    @SerializedName("kdp_member_number") var kdpMemberNumber: String? = null,
    @SerializedName("amount") var amount: Int? = null,
    @SerializedName("qrcode_value") var qrcodeValue: String? = null,
    @SerializedName("expiry_time") var expiryTime: String? = null
) : BaseOneAppResponse()
