/*
 * Deserialized response that adds, to BaseKDPResponse's fields, a receipt batch read from the JSON
 * key receipt_batch, null when absent.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class UploadSpendingResponse(
    @SerialName("receipt_batch") val receiptBatch: ReceiptBatch? = null
) : BaseKDPResponse()
