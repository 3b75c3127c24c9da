/*
 * Translates Language to and from the tags "en", "zh-hk" and "zh-cn", with Hant mapped to "zh-hk"
 * and Hans mapped to "zh-cn".
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nwd.kdp.shared.model.Language

object OneAppMLLanguageSerializer : KSerializer<Language> {

    override val descriptor = PrimitiveSerialDescriptor("lang", PrimitiveKind.STRING)
    /**
     * Tags must match exactly in lower case. Inputs such as "zh-HK" or "zh-tw" throw
     * SerializationException rather than falling back to a default language.
     */
    override fun deserialize(decoder: Decoder): Language {
        val lang = decoder.decodeString()
        return when (lang) {
            "en" -> Language.En
            "zh-cn" -> Language.Hans
            "zh-hk" -> Language.Hant
            else -> throw SerializationException("Unsupported language: $lang")
        }
    }

    override fun serialize(encoder: Encoder, value: Language) {
        // The when is exhaustive, so a new Language case fails to compile here until it is given a
        // tag.
        val lang = when (value) {
            Language.En -> "en"
            Language.Hant -> "zh-hk"
            Language.Hans -> "zh-cn"
        }
        encoder.encodeString(lang)
    }
}
