/*
 * Converts a colour between its wire form, six hex digits with no hash, and its in-memory form
 * with a leading "#".
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ColorStrSerializer : KSerializer<String?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("nwg.kdp.ColorStrSerializer", PrimitiveKind.STRING)

    /**
     * The whole string must be exactly six hex digits, so "ff8800" gives "#ff8800", while
     * "#ff8800" or "fff" give null.
     */
    override fun deserialize(decoder: Decoder): String? = decoder.decodeString().let { str ->
        if (Regex("([a-fA-F0-9]{6})\\b").matches(str)) "#$str" else null
    }

    override fun serialize(encoder: Encoder, value: String?) {
        // A null value writes nothing.
        value?.let { encoder.encodeString(it.removePrefix("#")) }
    }

}
