/*
 * Wraps an optional API user and exposes its member number. Partner binding always reports false.
 */
package nwg.kdp.base.ciam

import com.valmera.projectsea.base.content.user.kdp.User

data class KdpAppKdpUser(
    val apiUser: User? = null,
) {
    val kdpMemberNumber = apiUser?.kdpMemberNumber

    fun isPartnerBound(partnerCode: String?): Boolean {
        return false
    }
}
