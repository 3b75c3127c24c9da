/*
 * Tests Landing.from on a Gson-parsed landing response. It also tests OffersByKeyCollector, which
 * turns a landing Result into a map from (bank account bus name, card type) to offer. The first
 * test shows which offers, card types and banks the landing drops. The second shows how keys go to
 * promoted offers in list order, and that a loading result empties the map.
 */
package com.valmera.projectsea.kdpinstantearn.model

import com.google.gson.Gson
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnLandingResponse
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardVisa
import com.valmera.projectsea.kdpinstantearn.list.viewmodel.OffersByKeyCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Instant earn's card offers: what the landing keeps of each offer and which offer a card row gets. */
class InstantEarnOfferRulesTest {

    /**
     * The !! makes a null landing fail the test at once.
     */
    private fun landing(json: String): Landing =
        Landing.from(Gson().fromJson(json, KdpInstantEarnLandingResponse::class.java).data)!!

    @Test
    fun anOfferWithoutIdIsDroppedAndUnknownTypesAndBanksAreLeftOut() {
        val offers = landing(
            """{"data":{"offers":[
              {"id":1,"card_types":["visa","amex","master"],"promotion_flag":true,"title":"T",
               "banks":[{"name":"A","account_bus_name":"BANK_A"},{"name":"no bus name"}]},
              {"card_types":["visa"],"promotion_flag":true}]}}"""
        ).offers
        assertEquals(1, offers.size)
        // Of the first offer's three card types only visa and master map. amex has no
        // CardOffer.CardType.
        assertEquals(listOf(CardOffer.CardType.Visa, CardOffer.CardType.Mastercard), offers[0].cardType)
        assertEquals(listOf("BANK_A"), offers[0].banks.map { it.accountBusName })
    }

    @Test
    fun theFirstPromotedOfferWinsForEachBankAndCardType() {
        val result = landing(
            """{"data":{"offers":[
              {"id":1,"card_types":["visa"],"promotion_flag":false,"banks":[{"account_bus_name":"B"}]},
              {"id":2,"card_types":["visa","master"],"promotion_flag":true,"banks":[{"account_bus_name":"B"}]},
              {"id":3,"card_types":["visa"],"promotion_flag":true,"banks":[{"account_bus_name":"B"}]}]}}"""
        )
        var map: Map<CardOffer.AdapterMappingKey, CardOffer> = emptyMap()
        runBlocking {
            // The collector emits one map for each incoming Result, and the lambda keeps the
            // latest map.
            OffersByKeyCollector(FlowCollector { map = it }).emit(Result.OnSuccess(result))
        }
        val card = KdpInstantEarnCardVisa(1, "", "Card", "B", "4242", 0)
        // Offer 1 is not promoted and offer 3 comes after offer 2, so offer 2 holds both keys. One
        // key is built from a card the way a row builds it, and the other is B with Mastercard.
        assertEquals(2, map[CardOffer.AdapterMappingKey(card.cardIinName, CardOffer.CardType.from(card))]?.id)
        assertEquals(2, map[CardOffer.AdapterMappingKey("B", CardOffer.CardType.Mastercard)]?.id)
        assertEquals(2, map.size)

        runBlocking {
            OffersByKeyCollector(FlowCollector { map = it }).emit(Result.OnLoading())
        }
        assertTrue(map.isEmpty())
    }
}
