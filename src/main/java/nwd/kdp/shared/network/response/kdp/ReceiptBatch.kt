/*
 * Serializable holder for a receipt batch identifier; an absent id decodes as null.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.Serializable

@Serializable
data class ReceiptBatch(
    val id: String? = null
)
