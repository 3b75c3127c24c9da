/*
 * Serializes a required QR code value under the key qrcode_value for a payment status request.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentQRCodeStatusRequest(
    @SerialName("qrcode_value")
    val qrcodeValue: String,
)
