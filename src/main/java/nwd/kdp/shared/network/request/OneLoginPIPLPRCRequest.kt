/*
 * Serializable request body carrying an optional list of user profiles and a channel, where every
 * field defaults to null.
 */
package nwd.kdp.shared.network.request

import kotlinx.serialization.Serializable

@Serializable
data class OneLoginPIPLPRCRequest(
    val userProfile: List<UserProfile>? = null,
    val channel: String? = null,
) {
    /**
     * The nested type needs its own annotation so that the outer list's elements can be
     * serialized.
     */
    @Serializable
    data class UserProfile(
        val bu: OneLoginPIPLMembershipBU? = null,
        val countryCode: String? = null,
        val email: String? = null,
        val placeOfResidence: Int? = null,
        val ip: String? = null,
    )
}
