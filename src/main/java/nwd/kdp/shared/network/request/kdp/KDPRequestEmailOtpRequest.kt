/*
 * Serializable payload of four strings, each keyed by its own property name.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.Serializable

@Serializable
data class KDPRequestEmailOtpRequest(
    val email: String,
    val lang: String,
    val bundle: String,
    val platform: String
)
