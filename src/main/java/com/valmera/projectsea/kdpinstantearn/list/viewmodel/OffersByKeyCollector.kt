package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.model.CardOffer
import com.valmera.projectsea.kdpinstantearn.model.Landing
import kotlinx.coroutines.flow.FlowCollector

internal class OffersByKeyCollector(
    private val downstream: FlowCollector<Map<CardOffer.AdapterMappingKey, CardOffer>>
) : FlowCollector<Result<Landing>>{
    /**
     * Accepts [Result.OnSuccess] from [Landing] type data in KDP landing page list
     * transforms to a map which maintains the (accountBusName/cardType) - card offers relationship
     *
     * @param value Emitted [Result<Landing>]
     */
    override suspend fun emit(value: Result<Landing>) {
        val offerMap = mutableMapOf<CardOffer.AdapterMappingKey, CardOffer>()

        (value as? Result.OnSuccess)?.data?.offers?.forEach { offer ->
            offer.banks.forEach { bank ->
                offer.cardType.forEach { cardType ->
                    val adapterMappingKey = CardOffer.AdapterMappingKey(
                        bank.accountBusName,
                        cardType
                    )
                    // The first promoted offer wins for each bank and card type pair. Later offers
                    // with the same key are ignored, and offers without promotionFlag never enter
                    // the map.
                    if (offerMap[adapterMappingKey] == null && offer.promotionFlag) {
                        offerMap[adapterMappingKey] = offer
                    }
                }
            }
        }

        // Non-success results emit an empty map, so downstream gets exactly one map per upstream
        // value.
        downstream.emit(value = offerMap)
    }
}
