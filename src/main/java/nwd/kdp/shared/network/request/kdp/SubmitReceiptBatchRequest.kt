package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Submits an uploaded receipt batch as one spending, with the brand and payment method chosen. */
@Serializable
data class SubmitReceiptBatchRequest(
    @SerialName("receipt_batch_id") val batchId: String,
    @SerialName("brand_code") val brandCode: String = "",
    @SerialName("payment_method") val paymentMethod: String = "",
)
