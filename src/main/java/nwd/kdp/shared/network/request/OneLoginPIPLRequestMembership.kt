/*
 * Serializable request body that pairs a membership business unit with its consent version, which
 * is written under "consent_version".
 */
package nwd.kdp.shared.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OneLoginPIPLRequestMembership(
    val bu: OneLoginPIPLMembershipBU,
    @SerialName("consent_version") val consentVersion: OneLoginPIPLMembershipConsentVersion
)
