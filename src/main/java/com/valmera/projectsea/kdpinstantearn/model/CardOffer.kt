package com.valmera.projectsea.kdpinstantearn.model

import android.os.Parcelable
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardMastercard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardOctopus
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardVisa
import kotlinx.parcelize.Parcelize
import com.valmera.projectsea.api.api.kdp.response.instantearn.CardOffer as CardOfferResponse

@Parcelize
data class CardOffer(
    val id: Int,
    val cardType: List<CardType>,
    val name: String?,
    val promotionFlag: Boolean,
    val title: String?,
    val description: String?,
    val bannerImage: String?,
    val ctaDestinationType: String?,
    val ctaDestinationUrl: String?,
    val ctaDestinationId: String?,
    val ctaDestinationDataId: String?,
    val banks: List<Bank>,
) : Parcelable {

    /** A card type as the offers API names it ("visa", "master", "octopus"). */
    enum class CardType {
        Visa,
        Mastercard,
        Octopus;

        companion object {
            fun from(value: String?): CardType? = when (value) {
                "visa" -> Visa
                "master" -> Mastercard
                "octopus" -> Octopus
                else -> null
            }

            fun from(card: KdpInstantEarnCard): CardType = when (card) {
                is KdpInstantEarnCardVisa -> Visa
                is KdpInstantEarnCardMastercard -> Mastercard
                is KdpInstantEarnCardOctopus -> Octopus
            }
        }
    }

    @Parcelize
    data class Bank(
        val name: String?,
        val accountBusName: String,
    ) : Parcelable

    /** The (bank account bus name, card type) pair that ties a bound card to its offer. */
    data class AdapterMappingKey(
        val accountBusName: String,
        val cardType: CardType,
    )

    companion object {
        /**
         * Returns null instead of throwing when data is null or the id is missing. Unknown card
         * types and banks without an account bus name are left out; a null promotionFlag reads
         * as false.
         */
        fun from(data: CardOfferResponse?): CardOffer? = runCatching {
            CardOffer(
                id = requireNotNull(data?.id),
                cardType = data?.cardType?.mapNotNull(CardType::from).orEmpty(),
                name = data?.name,
                promotionFlag = data?.promotionFlag == true,
                title = data?.title,
                description = data?.description,
                bannerImage = data?.bannerImage,
                ctaDestinationType = data?.ctaDestinationType,
                ctaDestinationUrl = data?.ctaDestinationUrl,
                ctaDestinationId = data?.ctaDestinationId,
                ctaDestinationDataId = data?.ctaDestinationDataId,
                banks = data?.banks?.mapNotNull { bank ->
                    bank.accountBusName?.let { Bank(name = bank.name, accountBusName = it) }
                }.orEmpty(),
            )
        }.getOrNull()
    }
}
