/*
 * Gson response extending BaseOneAppResponse with a qr_code string; plain class, without
 * data-class equality.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class AccessKeyQrCodeResponse(
    @SerializedName("qr_code")
    val qrCode: String?
) : BaseOneAppResponse() {
}
