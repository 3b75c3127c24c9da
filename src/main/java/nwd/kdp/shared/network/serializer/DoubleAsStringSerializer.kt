package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DoubleAsStringSerializer : KSerializer<Double> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("nwg.kdp.DoubleAsStringSerializer", PrimitiveKind.STRING)

    /**
     * Text that is not a valid number, such as "1,5" or "abc", decodes to 0.0 instead of throwing.
     */
    override fun deserialize(decoder: Decoder): Double = decoder.decodeString().toDoubleOrNull() ?: 0.0

    override fun serialize(encoder: Encoder, value: Double) {
        // Kotlin's toString is used, so 2.0 is written as "2.0".
        encoder.encodeString(value.toString())
    }
}
