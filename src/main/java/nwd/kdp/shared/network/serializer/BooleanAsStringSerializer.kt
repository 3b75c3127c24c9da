/*
 * Converts a Boolean to and from the strings "1" and "2" for kotlinx.serialization, so a field
 * that uses it travels as text rather than as a JSON boolean.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BooleanAsStringSerializer : KSerializer<Boolean> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("nwg.kdp.BooleanAsStringSerializer", PrimitiveKind.STRING)

    /**
     * Only "1" and "2" are accepted; "0", "true" or any other text throws SerializationException.
     */
    override fun deserialize(decoder: Decoder): Boolean = when (val string = decoder.decodeString()) {
        "1" -> true
        "2" -> false
        else -> throw SerializationException("Unknown : $string")
    }

    override fun serialize(encoder: Encoder, value: Boolean) {
        // This mirrors deserialize, so false is written as "2".
        val str = when (value) {
            true -> "1"
            false -> "2"
        }
        encoder.encodeString(str)
    }
}
