/*
 * Serializable request that nests one OneLoginLoginKdpAndBindRequestData object under the key
 * data.
 */
package nwd.kdp.shared.network.request.login

import kotlinx.serialization.Serializable

@Serializable
data class OneLoginLoginKdpAndBindRequest(
    val data: OneLoginLoginKdpAndBindRequestData,
)
