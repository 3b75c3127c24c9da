/*
 * Holds one spending upload as a serializable request body; only position is required, and the
 * other fields map to snake_case keys, defaulting to null.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields left at their null default are skipped in output unless the Json instance that encodes
 * this is set to encode defaults.
 */
@Serializable
data class UploadSpendingRequest(
    val position: Long,
    @SerialName("receipt_batch_id") val batchId: String? = null,
    @SerialName("mall_code")        val mallCode: String? = null,
    @SerialName("brand_code")       val brandCode: String? = null,
    @SerialName("receipt_type")     val receiptType: Long? = null,
    @SerialName("payment_method")   val paymentMethod: String? = null,
    @SerialName("image")            val imageBase64: String? = null
)
