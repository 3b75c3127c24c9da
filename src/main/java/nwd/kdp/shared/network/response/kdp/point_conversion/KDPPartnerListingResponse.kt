/*
 * Describes the decoded partner listing reply, which holds an optional list of partners, each
 * carrying display text, a logo and an optional call-to-action.
 */
package nwd.kdp.shared.network.response.kdp.point_conversion

import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.point_conversion.KDPPartnerCTA
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
class KDPPartnerListingResponse(
    val data: List<Partner>? = null,
) : BaseKDPResponse() {
    /**
     * Decoding a partner without id fails because id has no default, while any other missing field
     * becomes null.
     */
    @Serializable
    class Partner(
        val id: Long,
        val name: String? = null,
        val partner_logo: String? = null,
        val description: String? = null,
        val cta: KDPPartnerCTA? = null,
    )
}
