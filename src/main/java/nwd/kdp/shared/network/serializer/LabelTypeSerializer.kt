/*
 * Maps label type names such as "count_down" to LabelType and back, with null for names it doesn't
 * know, so an unknown or missing label makes a round trip as null.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import nwd.kdp.shared.model.merchant.LabelType

object LabelTypeSerializer : KSerializer<LabelType?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("nwg.kdp.LabelTypeSerializer", PrimitiveKind.STRING)

    /**
     * Matching is exact, so "countdown" or "New" return null rather than throwing.
     */
    override fun deserialize(decoder: Decoder): LabelType? =
        when (decoder.decodeString()) {
            "new" -> LabelType.New
            "general" -> LabelType.General
            "count_down" -> LabelType.CountDown
            "rebate" -> LabelType.Rebate
            else -> null
        }

    override fun serialize(encoder: Encoder, value: LabelType?) {
        // A null value or an unlisted constant is written as an empty string, which decodes back
        // to null, so neither direction throws.
        val str = when (value) {
            LabelType.New -> "new"
            LabelType.General -> "general"
            LabelType.CountDown -> "count_down"
            LabelType.Rebate -> "rebate"
            else -> ""
        }
        encoder.encodeString(str)
    }
}
