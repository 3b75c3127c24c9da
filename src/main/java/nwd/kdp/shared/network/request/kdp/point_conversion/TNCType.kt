/*
 * Maps each T&C kind to a lowercase wire string and back, through a hand-written serializer.
 * Decoding needs an exact match, and an unknown string fails the whole decode instead of giving
 * null.
 */
package nwd.kdp.shared.network.request.kdp.point_conversion

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Which terms and conditions of a point-conversion partner: the landing's or the enrollment's.
 * Travels as [stringValue].
 */
enum class TNCType(val stringValue: String) {
    Landing("landing"),
    Enrollment("enrollment");

    object TNCTypeSerializer : KSerializer<TNCType> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("nwg.kdp.TNCType", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): TNCType {
            val string = decoder.decodeString()
            // The match is case-sensitive: "landing" gives Landing, but "Landing" throws.
            return entries.firstOrNull { it.stringValue == string }
                ?: throw SerializationException("Unsupported tnc type : $string")
        }

        override fun serialize(encoder: Encoder, value: TNCType) {
            encoder.encodeString(value.stringValue)
        }
    }
}
