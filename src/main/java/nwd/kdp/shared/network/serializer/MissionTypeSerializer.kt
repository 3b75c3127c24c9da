/*
 * Maps MissionDetailModel.MissionType to the integer codes 0 to 4, with the same table held once
 * in deserialize and once in serialize. An unknown code decodes to null, and a null value writes
 * nothing.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nwd.kdp.shared.model.mission.MissionDetailModel

object MissionTypeSerializer : KSerializer<MissionDetailModel.MissionType?> {
    override val descriptor =
        PrimitiveSerialDescriptor(
            "nwg.kdp.MissionTypeSerializer",
            PrimitiveKind.INT,
        )

    /**
     * The try also covers decodeInt itself. A field that cannot be read as an int gives null
     * instead of propagating the exception, as does any code other than 0..4.
     */
    override fun deserialize(decoder: Decoder): MissionDetailModel.MissionType? = try {
        when (decoder.decodeInt()) {
            0 -> MissionDetailModel.MissionType.BindCardAutoEarn
            1 -> MissionDetailModel.MissionType.ConvertKDWithPartner
            2 -> MissionDetailModel.MissionType.LinkMembership
            3 -> MissionDetailModel.MissionType.SpendingMission
            4 -> MissionDetailModel.MissionType.GameMission
            else -> null
        }
    } catch (e: Exception) {
        null
    }

    override fun serialize(encoder: Encoder, value: MissionDetailModel.MissionType?) {
        value?.let {
            // There is no else branch, so the when must cover every MissionType, and a new case
            // must be given a code here before it compiles. Deserialize also needs the matching
            // entry, or that code reads back as null.
            val int = when (value) {
                MissionDetailModel.MissionType.BindCardAutoEarn -> 0
                MissionDetailModel.MissionType.ConvertKDWithPartner -> 1
                MissionDetailModel.MissionType.LinkMembership -> 2
                MissionDetailModel.MissionType.SpendingMission -> 3
                MissionDetailModel.MissionType.GameMission -> 4
            }
            encoder.encodeInt(int)
        }
    }
}
