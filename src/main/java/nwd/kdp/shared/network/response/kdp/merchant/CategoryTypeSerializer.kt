/*
 * Maps the category type enum to and from the JSON strings "main" and "sub". The descriptor
 * declares it a primitive string, so the value is written as a bare string and not as an object.
 */
package nwd.kdp.shared.network.response.kdp.merchant

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType

class CategoryTypeSerializer: KSerializer<CategoryType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("nwg.kdp.MerchantCategoryType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): CategoryType {
        // Matching is exact and case-sensitive, so any other input, such as "Main" or an empty
        // string, fails decoding with a SerializationException and gets no default.
        return when (val string = decoder.decodeString()) {
            "main" -> CategoryType.main
            "sub" -> CategoryType.sub
            else -> throw SerializationException("Unsupported category type : $string")
        }
    }

    override fun serialize(encoder: Encoder, value: CategoryType) {
        val string = when (value) {
            CategoryType.main -> "main"
            CategoryType.sub -> "sub"
        }
        encoder.encodeString(string)
    }
}
