/*
 * Request body sending a single QR code value under the JSON key qrcode_value.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName

class KDPQRCodeStatusRequest(
        @SerializedName("qrcode_value")
        val qrcode_value: String
) : KDPBasePostRequest()
