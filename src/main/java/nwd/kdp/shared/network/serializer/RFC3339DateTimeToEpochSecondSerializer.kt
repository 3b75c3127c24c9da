/*
 * Converts RFC 3339 date-time strings to epoch seconds when reading. When writing, it renders
 * epoch seconds as ISO-8601 UTC instants, so 0 becomes "1970-01-01T00:00:00Z".
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nwd.kdp.shared.platform.parseRFC3339ToEpochSecond
import java.time.Instant

abstract class RFC3339DateTimeToEpochSecondSerializer : KSerializer<Long?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("nwg.kdp.RFC3339DateTimeToEpochSecondSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Long? {
        return decoder.decodeString().parseRFC3339ToEpochSecond()
    }

    override fun serialize(encoder: Encoder, value: Long?) {
        // A null value falls through to value.toString(), which writes the literal string "null".
        encoder.encodeString(value?.let { Instant.ofEpochSecond(it).toString() } ?: value.toString())
    }

}
