/*
 * Describes the JSON reply of a payment QR code status lookup: a BaseKDPResponse wrapper whose
 * data field carries the status record.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.serializer.CommonDateTimeFormatSerializer

/**
 * data has no default value, so decoding throws if that key is missing.
 */
@Serializable
data class PaymentQRCodeStatusResponse(
    val data: PaymentQRCodeStatus
) : BaseKDPResponse() {

    /**
     * Every field defaults to null when its key is absent; both timestamps are read into Long
     * values through CommonDateTimeFormatSerializer.
     */
    @Serializable
    data class PaymentQRCodeStatus(
        @SerialName("kpd_member_number")
        val kdpMemberNumber: String? = null,

        @SerialName("partner_serial_number")
        val partnerSerialNumber: String? = null,

        @SerialName("status")
        val status: Int? = null,

        @SerialName("created_at")
        @Serializable(with = CommonDateTimeFormatSerializer::class)
        val createdAt: Long? = null,

        @SerialName("used_at")
        @Serializable(with = CommonDateTimeFormatSerializer::class)
        val usedAt: Long? = null,

        @SerialName("payee")
        val payee: String? = null,
    )
}
