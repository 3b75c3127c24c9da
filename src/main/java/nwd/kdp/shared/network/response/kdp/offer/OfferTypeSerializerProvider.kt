/*
 * Exposes the OfferType serializer as a zero-argument function returning KSerializer<Any>, with
 * one shared instance held in the companion.
 */
package nwd.kdp.shared.network.response.kdp.offer

import kotlinx.serialization.KSerializer

/**
 * Supplies the generated serializer of [KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingOfferDetail.OfferType].
 */
class OfferTypeSerializerProvider : () -> KSerializer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // The unchecked cast only changes the declared type argument to Any, so callers expecting
        // KSerializer<Any> can take the generated serializer.
        return KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingOfferDetail.OfferType.serializer() as KSerializer<Any>
    }

    companion object {
        val instance = OfferTypeSerializerProvider()
    }
}
