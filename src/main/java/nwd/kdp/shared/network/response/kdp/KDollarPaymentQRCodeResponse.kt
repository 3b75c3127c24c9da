/*
 * Models a decoded response that wraps one payment QR code record in a required data field.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.serializer.CommonDateTimeFormatSerializer

/**
 * With no default on data, decoding fails if that key is absent.
 */
@kotlinx.serialization.Serializable
data class KDollarPaymentQRCodeResponse(
    val data: KDollarPaymentQRCode
) : BaseKDPResponse() {
    /**
     * Each field defaults to null, so omitted keys still decode; expiry_time is turned into a Long
     * by CommonDateTimeFormatSerializer.
     */
    @kotlinx.serialization.Serializable
    data class KDollarPaymentQRCode(
        @kotlinx.serialization.SerialName("kpd_member_number")
        val kdpMemberNumber: String? = null,
        val amount: Int? = null,
        @kotlinx.serialization.SerialName("qrcode_value")
        val qrcodeValue: String? = null,
        @kotlinx.serialization.SerialName("expiry_time")
        @Serializable(with = CommonDateTimeFormatSerializer::class)
        val expiryTime: Long? = null,
    )
}
