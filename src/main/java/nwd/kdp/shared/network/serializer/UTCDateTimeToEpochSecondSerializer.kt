/*
 * Reads date-time strings in a pattern supplied by the subclass, treats them as UTC and returns
 * epoch seconds. The format is passed through to parseToEpochSecondInUTC on each decode.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nwd.kdp.shared.platform.parseToEpochSecondInUTC

abstract class UTCDateTimeToEpochSecondSerializer(private val format: String) : KSerializer<Long> {

    /**
     * Appending the format gives each subclass with a different pattern its own serial name.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("nwg.kdp.UTCDateTimeToEpochSecondSerializer" + format, PrimitiveKind.STRING)

    /**
     * If parsing yields null, the result is 0.
     */
    override fun deserialize(decoder: Decoder): Long =
        decoder.decodeString().parseToEpochSecondInUTC(format) ?: 0

    override fun serialize(encoder: Encoder, value: Long) {
        // Writes the raw epoch seconds as plain digits, for example "1700000000", not in the
        // format pattern.
        encoder.encodeString(value.toString())
    }

}
