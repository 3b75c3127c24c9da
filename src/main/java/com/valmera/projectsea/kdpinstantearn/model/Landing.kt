/*
 * Turns the instant-earn landing response into a parcelable Landing: offers go through
 * CardOffer.from, the banner through Banner.from, and the three merchant counts pass through as
 * they are. Each converter catches its own failures, so a bad offer or banner is dropped rather
 * than losing the whole landing.
 */
package com.valmera.projectsea.kdpinstantearn.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnLandingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class Landing(
    val offers: List<CardOffer>,
    val banner: Banner?,
    val visaMerchantCount: Int?,
    val masterMerchantCount: Int?,
    val octopusMerchantCount: Int?,
): Parcelable {

    @Parcelize
    data class Banner(
        val id: Int,
        val image: String,
        val ctaDestinationType: String?,
        val ctaDestinationUrl: String?,
        val ctaDestinationId: String?,
        val ctaDestinationDataId: String?,
        val showCta: Boolean,
    ): Parcelable {
        companion object {
            /**
             * Returns null when data is null, the id or image is missing, or converting the id
             * throws; a null showCta reads as false.
             */
            fun from(data: KdpInstantEarnLandingResponse.Data.Banner?): Banner? = runCatching {
                Banner(
                    id = requireNotNull(data?.id).toInt(),
                    image = requireNotNull(data?.image),
                    ctaDestinationType = data?.ctaDestinationType,
                    ctaDestinationUrl = data?.ctaDestinationUrl,
                    ctaDestinationId = data?.ctaDestinationId,
                    ctaDestinationDataId = data?.ctaDestinationDataId,
                    showCta = data?.showCta == true,
                )
            }.getOrNull()
        }
    }

    companion object {
        fun from(data: KdpInstantEarnLandingResponse.Data?): Landing? = runCatching {
            // Null data still yields a Landing with no offers, no banner and null counts, because
            // every field falls back instead of throwing.
            Landing(
                offers = data?.offers?.mapNotNull(CardOffer::from).orEmpty(),
                banner = Banner.from(data?.banner),
                visaMerchantCount = data?.visaMerchantCount,
                masterMerchantCount = data?.masterMerchantCount,
                octopusMerchantCount = data?.octopusMerchantCount,
            )
        }.getOrNull()
    }
}
