/*
 * Stores MissionStatus as its enum name in lower case. It reads the name back case-insensitively
 * by upper-casing the text before the name lookup.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nwd.kdp.shared.network.response.kdp.mission.MissionStatus

object MissionStatusSerializer : KSerializer<MissionStatus?> {
    override val descriptor =
        PrimitiveSerialDescriptor(
            "nwg.kdp.MissionStatusSerializer",
            PrimitiveKind.STRING,
        )

    override fun deserialize(decoder: Decoder): MissionStatus? = try {
        decoder.decodeString().uppercase().run {
            MissionStatus.valueOf(this)
        }
    } catch (e: Exception) {
        null
    }

    override fun serialize(encoder: Encoder, value: MissionStatus?) {
        value?.let {
            encoder.encodeString(value.name.lowercase())
        }
    }
}
