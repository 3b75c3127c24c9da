/*
 * Carries a Long over the wire as a decimal string. Decoding is lenient and encoding writes the
 * plain digits.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LongAsStringSerializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("nwg.kdp.LongAsStringSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Long {
        // Text that is not a whole number in Long range, such as "12.5", "" or "abc", decodes to 0
        // instead of throwing.
        return decoder.decodeString().toLongOrNull() ?: 0
    }

    override fun serialize(encoder: Encoder, value: Long) {
        encoder.encodeString(value.toString())
    }

}
