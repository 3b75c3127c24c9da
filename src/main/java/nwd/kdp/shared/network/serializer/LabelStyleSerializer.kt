/*
 * Translates the numbered label style codes "style1" to "style6" into LabelStyle constants and
 * back, so the wire never carries the colour names.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import nwd.kdp.shared.model.merchant.LabelStyle

object LabelStyleSerializer : KSerializer<LabelStyle?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("nwg.kdp.LabelStyleSerializer", PrimitiveKind.STRING)

    /**
     * The numbering fixes the mapping: for example "style4" is Gold and "style5" is LightGold, and
     * any other code gives null.
     */
    override fun deserialize(decoder: Decoder): LabelStyle? =
        when (decoder.decodeString()) {
            "style1" -> LabelStyle.Orange
            "style2" -> LabelStyle.OrangeGradient
            "style3" -> LabelStyle.Green
            "style4" -> LabelStyle.Gold
            "style5" -> LabelStyle.LightGold
            "style6" -> LabelStyle.Red
            else -> null
        }


    override fun serialize(encoder: Encoder, value: LabelStyle?) {
        // A null value, or any constant not listed here, is written as an empty string, which
        // deserialize reads back as null.
        val str = when (value) {
            LabelStyle.Orange -> "style1"
            LabelStyle.OrangeGradient -> "style2"
            LabelStyle.Green -> "style3"
            LabelStyle.Gold -> "style4"
            LabelStyle.LightGold -> "style5"
            LabelStyle.Red -> "style6"
            else -> ""
        }
        encoder.encodeString(str)
    }
}
