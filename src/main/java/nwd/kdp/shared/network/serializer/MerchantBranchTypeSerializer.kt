/*
 * Maps MerchantBranchType to and from the lower-case tags "merchant" and "branch". Both methods
 * use the same two tags, so a value written by serialize reads back as the same case.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nwd.kdp.shared.model.merchant.MerchantBranchType

object MerchantBranchTypeSerializer : KSerializer<MerchantBranchType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("nwg.kdp.MerchantBranchTypeSerializer", PrimitiveKind.STRING)

    /**
     * Matching is exact and case-sensitive, so "Merchant" or an empty string throws
     * SerializationException, which propagates to whoever started decoding.
     */
    override fun deserialize(decoder: Decoder): MerchantBranchType = when (val type = decoder.decodeString()) {
        "merchant" -> MerchantBranchType.Merchant
        "branch" -> MerchantBranchType.Branch
        else -> throw SerializationException("Unsupported merchant branch type : $type")
    }

    override fun serialize(encoder: Encoder, value: MerchantBranchType) {
        // The when has no else, so it compiles only while it covers every MerchantBranchType case.
        // A new case needs a tag here and the matching entry in deserialize.
        encoder.encodeString(
            when (value) {
                MerchantBranchType.Merchant -> "merchant"
                MerchantBranchType.Branch -> "branch"
            }
        )
    }
}
