/*
 * Maps MissionDisplayRewardType to the integer codes 1 to 7. An unknown code reads as null, and a
 * null value writes nothing. The two tables in deserialize and serialize must stay in step, or a
 * value will not survive a round trip.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nwd.kdp.shared.network.response.kdp.mission.MissionDisplayRewardType

object MissionDisplayRewardTypeSerializer : KSerializer<MissionDisplayRewardType?> {
    override val descriptor =
        PrimitiveSerialDescriptor(
            "nwg.kdp.MissionDisplayRewardTypeSerializer",
            PrimitiveKind.INT,
        )

    /**
     * Codes outside 1..7, including 0 and negatives, yield null instead of throwing, so an
     * unrecognized code shows up as a missing value.
     */
    override fun deserialize(decoder: Decoder): MissionDisplayRewardType? =
        when (decoder.decodeInt()) {
            1 -> MissionDisplayRewardType.K_DOLLAR
            2 -> MissionDisplayRewardType.COUPON
            3 -> MissionDisplayRewardType.GENERIC
            4 -> MissionDisplayRewardType.KDOLLAR_COUPON
            5 -> MissionDisplayRewardType.KDOLLAR_GENERIC
            6 -> MissionDisplayRewardType.COUPON_GENERIC
            7 -> MissionDisplayRewardType.KDOLLAR_COUPON_GENERIC
            else -> null
        }

    override fun serialize(encoder: Encoder, value: MissionDisplayRewardType?) {
        // When value is null nothing is handed to the encoder, so no int is written.
        value?.let {
            // The else branch yields -1 for any case not listed. Because of it, a new enum case
            // still compiles but is written as -1, which deserialize reads back as null.
            val int = when (value) {
                MissionDisplayRewardType.K_DOLLAR -> 1
                MissionDisplayRewardType.COUPON -> 2
                MissionDisplayRewardType.GENERIC -> 3
                MissionDisplayRewardType.KDOLLAR_COUPON -> 4
                MissionDisplayRewardType.KDOLLAR_GENERIC -> 5
                MissionDisplayRewardType.COUPON_GENERIC -> 6
                MissionDisplayRewardType.KDOLLAR_COUPON_GENERIC -> 7
                else -> -1
            }
            encoder.encodeInt(int)
        }
    }
}
