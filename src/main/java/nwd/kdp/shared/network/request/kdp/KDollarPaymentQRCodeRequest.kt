/*
 * Serializable request body that carries a single amount as a Long.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.Serializable

@Serializable
data class KDollarPaymentQRCodeRequest(
    val amount: Long,
)
