/*
 * Carries a nullable Boolean as the string "1" or "0", and carries null as the string "null".
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NumberBooleanSerializer : KSerializer<Boolean?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NumberBooleanSerializer", PrimitiveKind.STRING)

    /**
     * Only an exact "1" or "0" decodes to true or false. Inputs such as "true", "01" or "" give
     * null.
     */
    override fun deserialize(decoder: Decoder): Boolean? {
        val string = decoder.decodeString()
        return when {
            string == "1" -> true
            string == "0" -> false
            else -> null
        }
    }

    override fun serialize(encoder: Encoder, value: Boolean?) {
        // Null is written as the four-letter string "null", not as an absent or null token.
        // Deserialize reads that string back as null, so the round trip holds.
        encoder.encodeString(
            when {
                value == true -> "1"
                value == false -> "0"
                else -> "null"
            }
        )
    }

}
