/*
 * Base class for serializers that parse a date-time string in a fixed pattern into epoch seconds;
 * subclasses supply only the pattern.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import nwd.kdp.shared.platform.parseToEpochSecond

abstract class DateTimeToEpochSecondSerializer(val format: String) : KSerializer<Long> {
    /**
     * The pattern is appended to the serial name, so each subclass gets its own descriptor.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("nwg.kdp.DateTimeToEpochSecondSerializer_$format", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Long {
        // When parseToEpochSecond returns null, the field becomes 0.
        return decoder.decodeString().parseToEpochSecond(format) ?: 0
    }

    override fun serialize(encoder: Encoder, value: Long) {
        // The epoch seconds are written as a decimal string, not in format.
        encoder.encodeString(value.toString())
    }

}
