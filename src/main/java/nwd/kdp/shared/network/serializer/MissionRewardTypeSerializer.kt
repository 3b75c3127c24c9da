/*
 * Maps MissionRewardType to the integer codes 0 (K_DOLLAR) and 1 (COUPON). Unlike the display
 * reward codes, this numbering starts at 0.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nwd.kdp.shared.network.response.kdp.mission.MissionRewardType

object MissionRewardTypeSerializer : KSerializer<MissionRewardType?> {
    override val descriptor =
        PrimitiveSerialDescriptor(
            "nwg.kdp.MissionRewardTypeSerializer",
            PrimitiveKind.INT,
        )

    /**
     * Any other int, for example 2 or -1, decodes to null.
     */
    override fun deserialize(decoder: Decoder): MissionRewardType? =
        when (decoder.decodeInt()) {
            0 -> MissionRewardType.K_DOLLAR
            1 -> MissionRewardType.COUPON
            else -> null
        }

    override fun serialize(encoder: Encoder, value: MissionRewardType?) {
        value?.let {
            // A case not listed is written as -1, which deserialize then reads back as null. A
            // null value writes nothing at all.
            val int = when (value) {
                MissionRewardType.K_DOLLAR -> 0
                MissionRewardType.COUPON -> 1
                else -> -1
            }
            encoder.encodeInt(int)
        }
    }
}
