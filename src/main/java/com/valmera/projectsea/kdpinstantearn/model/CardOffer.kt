package com.valmera.projectsea.kdpinstantearn.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.valmera.projectsea.api.api.kdp.response.instantearn.CardOffer as CardOfferResponse

@Parcelize
data class CardOffer(
    val id: Int,
    val name: String,
    val price: Int,
    val autoDebitAmount: Int,
    val limit: Int,
    val cardNumber: String?,
    val expiryDate: String?,
    val status: String,
    val cardArt: String?,
    val description: String?,
    val features: List<String>,
    val availableCurrencies: List<String>,
) : Parcelable {
    companion object {
        /**
         * Returns null instead of throwing when data is null or any required field (name, price,
         * auto-debit amount, limit, status, id) is missing. Absent features become an empty list;
         * absent currencies default to HKD alone.
         */
        fun from(data: CardOfferResponse?): CardOffer? = runCatching {
            CardOffer(
                name = requireNotNull(data?.getCardName()),
                price = requireNotNull(data?.cardPrice),
                autoDebitAmount = requireNotNull(data?.autoDebitAmount),
                limit = requireNotNull(data?.limit),
                status = requireNotNull(data?.status),
                cardNumber = data?.cardNumber,
                expiryDate = data?.expiryDate,
                cardArt = data?.cardArt,
                description = data?.description,
                features = data?.features ?: emptyList(),
                availableCurrencies = data?.availableCurrencies ?: listOf("HKD"),
                id = requireNotNull(data?.id),
            )
        }.getOrNull()
    }
}
