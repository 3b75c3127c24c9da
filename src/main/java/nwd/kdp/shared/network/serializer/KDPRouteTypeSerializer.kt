/*
 * Converts between the three snake_case route names and the KDPRouteType constants, using null for
 * an unrecognised or absent route.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import nwd.kdp.shared.model.KDPRouteType

object KDPRouteTypeSerializer : KSerializer<KDPRouteType?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("nwg.kdp.KDPRouteTypeSerializer", PrimitiveKind.STRING)

    /**
     * Unknown text, including a different case such as "App_Page", yields null instead of an
     * exception, so callers must handle a missing route.
     */
    override fun deserialize(decoder: Decoder): KDPRouteType? =
        when (decoder.decodeString()) {
            "app_page" -> KDPRouteType.app_page
            "in_app_browser" -> KDPRouteType.in_app_browser
            "external_browser" -> KDPRouteType.external_browser
            else -> null
        }

    override fun serialize(encoder: Encoder, value: KDPRouteType?) {
        // Nothing is encoded for null; the inner when lists every constant, so a new constant
        // needs a string here and a branch in deserialize.
        value?.let {
            val str = when (it) {
                KDPRouteType.app_page -> "app_page"
                KDPRouteType.in_app_browser -> "in_app_browser"
                KDPRouteType.external_browser -> "external_browser"
            }
            encoder.encodeString(str)
        }

    }
}
