/*
 * Reads and writes KIconStyle as the names "light" and "dark", falling back to LIGHT.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import nwd.kdp.shared.network.response.kdp.mission.KIconStyle

object KIconStyleSerializer : KSerializer<KIconStyle> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("nwg.kdp.KIconStyleSerializer", PrimitiveKind.STRING)

    /**
     * The input is lowercased first, so "DARK" or "Dark" give DARK; any other text, such as
     * "grey", falls back to LIGHT and never throws.
     */
    override fun deserialize(decoder: Decoder): KIconStyle =
        when (decoder.decodeString().lowercase()) {
            "light" -> KIconStyle.LIGHT
            "dark" -> KIconStyle.DARK
            else -> KIconStyle.LIGHT
        }

    override fun serialize(encoder: Encoder, value: KIconStyle) {
        // The output is always lowercase, so "DARK" read in is written back as "dark".
        val style = when (value) {
            KIconStyle.LIGHT -> "light"
            KIconStyle.DARK -> "dark"
        }
        encoder.encodeString(style)
    }
}
