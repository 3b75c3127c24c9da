/*
 * Maps the merchant earn/burn type between its lowercase wire names and KDPMerchantEarnBurnType,
 * using each constant's own name as its text.
 */
package nwd.kdp.shared.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantEarnBurnType

object EarnBurnPropositionTypeSerializer : KSerializer<KDPMerchantEarnBurnType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("nwg.kdp.EarnBurnPropositionTypeSerializer", PrimitiveKind.STRING)

    /**
     * Matching is exact and case-sensitive, so "Earn" or an unknown type throws
     * SerializationException and fails the decode of the enclosing object.
     */
    override fun deserialize(decoder: Decoder): KDPMerchantEarnBurnType = when (val value = decoder.decodeString()) {
        "earn" -> KDPMerchantEarnBurnType.earn
        "burn" -> KDPMerchantEarnBurnType.burn
        "earn_burn" -> KDPMerchantEarnBurnType.earn_burn
        else -> throw SerializationException("Unsupported earn burn type: $value")
    }

    override fun serialize(encoder: Encoder, value: KDPMerchantEarnBurnType) {
        // This when has no else, so a new KDPMerchantEarnBurnType constant will not compile until
        // it gets a string here, and deserialize needs the matching branch.
        val type = when (value) {
            KDPMerchantEarnBurnType.earn -> "earn"
            KDPMerchantEarnBurnType.burn -> "burn"
            KDPMerchantEarnBurnType.earn_burn -> "earn_burn"
        }
        encoder.encodeString(type)
    }
}
