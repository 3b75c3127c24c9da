/*
 * Holds a decoded partner call-to-action and maps it to a CtaAction, handing over the route type's
 * enum name and the raw string fields.
 */
package nwd.kdp.shared.model.point_conversion

import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.CtaAction
import nwd.kdp.shared.model.KDPRouteType
import nwd.kdp.shared.network.serializer.KDPRouteTypeSerializer

/**
 * Every field defaults to null, so keys missing from the payload still decode.
 */
@Serializable
data class KDPPartnerCTA(
    val title: String? = null, val type: @Serializable(KDPRouteTypeSerializer::class) KDPRouteType? = null,
    val destination: String? = null, val data_id: String? = null, val url: String? = null,
) {
    fun toCtaAction(): CtaAction? {
        return CtaAction.mapToCtaAction(this.type?.name, this.destination, this.data_id, this.url)
    }
}
