/*
 * Models the instant-earn payment cards as one sealed type with a subclass per card network, and
 * turns the get-cards API response into those models. toModelList reads the Mastercard, Visa and
 * Octopus lists in that order. It builds each card inside its own runCatching, so one bad entry is
 * dropped on its own, and then sorts the merged list by createdAt. Card names are chosen by the
 * app's current language when the mapping runs, so a later language change needs a new mapping.
 */
package com.valmera.projectsea.kdpinstantearn.base

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnGetCardsResponse
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.parseRFC3339ToEpochSecond
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class KdpInstantEarnCard : Parcelable {
    abstract val id: Int
    abstract val cardName: String
    abstract val cardIinUrl: String
    abstract val cardIinName: String
    abstract val displayNumber: String
    /**
     * Parsed from the response's RFC 3339 string, and the only key that toModelList sorts on.
     */
    abstract val createdAt: Long

    /** Display name of the card, lazily taken from [cardName]. */
    val cardIinNameDisplay: String by lazy { cardName }

    /**
     * Gives a fixed label for each card type for analytics, such as "mastercard" for the
     * Mastercard subclass.
     */
    abstract fun toAnalyticsValue(): String

    companion object {
        /**
         * Picks the name field that matches OneAppLanguageManager.currentLanguage; a null name
         * becomes an empty string instead of failing the card.
         */
        private fun KdpInstantEarnGetCardsResponse.Data.Card.localizedCardName(): String =
            when (OneAppLanguageManager.currentLanguage) {
                LanguageCode.en -> cardIinNameEn
                LanguageCode.zh_hk -> cardIinNameTc
                LanguageCode.zh_cn -> cardIinNameSc
            }.orEmpty()

        /**
         * Maps the API response to card models, sorted by creation time, newest first.
         * Cards that fail to map (e.g. missing id or createdAt) are skipped.
         */
        fun toModelList(response: KdpInstantEarnGetCardsResponse?): List<KdpInstantEarnCard> {
            val list = mutableListOf<KdpInstantEarnCard>()

            // A null response, data or list skips the addAll, so a missing list just adds nothing.
            // An exception from any required field turns into null, and mapNotNull drops only that
            // card.
            response?.data?.masterCardList?.mapNotNull { card ->
                runCatching {
                    KdpInstantEarnCardMastercard(
                        id = card.id?.toInt() ?: throw IllegalArgumentException("Required value was null."),
                        cardIinUrl = card.cardIinUrl.orEmpty(),
                        cardName = card.localizedCardName(),
                        cardIinName = card.cardIinName.orEmpty(),
                        displayNumber = card.maskedPan.orEmpty(),
                        createdAt = card.createdAt?.parseRFC3339ToEpochSecond()
                            ?: throw IllegalArgumentException("Required value was null."),
                    )
                }.getOrNull()
            }?.let(list::addAll)

            response?.data?.visaCardList?.mapNotNull { card ->
                runCatching {
                    KdpInstantEarnCardVisa(
                        id = card.id?.toInt() ?: throw IllegalArgumentException("Required value was null."),
                        cardIinUrl = card.cardIinUrl.orEmpty(),
                        cardName = card.localizedCardName(),
                        cardIinName = card.cardIinName.orEmpty(),
                        displayNumber = card.maskedPan.orEmpty(),
                        createdAt = card.createdAt?.parseRFC3339ToEpochSecond()
                            ?: throw IllegalArgumentException("Required value was null."),
                    )
                }.getOrNull()
            }?.let(list::addAll)

            response?.data?.octopusCardList?.mapNotNull { card ->
                runCatching {
                    val isAnonymous = card.cardIinName == "11 SKIES Octopus Card"
                    // A maskedPan of "1234567-8" splits into number "1234567" and check digit "8",
                    // and "1234567-" gives a null check digit. A value with no hyphen gives null,
                    // so the number check below throws and the card is skipped. Parts after a
                    // second hyphen are ignored.
                    val octopusNumber = card.maskedPan.orEmpty()
                        .split("-")
                        .takeIf { it.size > 1 }
                        ?.let {
                            OctopusCardNumber(
                                number = it[0],
                                checkDigit = it[1].ifEmpty { null },
                            )
                        }

                    KdpInstantEarnCardOctopus(
                        id = card.id?.toInt() ?: throw IllegalArgumentException("Required value was null."),
                        cardIinUrl = card.cardIinUrl.orEmpty(),
                        cardName = card.localizedCardName(),
                        cardIinName = card.cardIinName.orEmpty(),
                        is11SkiesOctopus = isAnonymous,
                        number = octopusNumber?.number
                            ?: throw IllegalArgumentException("Required value was null."),
                        checkDigit = octopusNumber?.checkDigit,
                        createdAt = card.createdAt?.parseRFC3339ToEpochSecond()
                            ?: throw IllegalArgumentException("Required value was null."),
                    )
                }.getOrNull()
            }?.let(list::addAll)

            // sortedByDescending is stable, so cards with equal createdAt keep the Mastercard,
            // Visa, Octopus order.
            return list.sortedByDescending { it.createdAt }
        }
    }

    @Parcelize
    data class OctopusCardNumber(
        val number: String,
        val checkDigit: String?,
    ) : Parcelable
}
