/*
 * Runs K11RedeemFreeParkingUseCaseImpl against a proxy repository and checks how a
 * redemption-options response becomes a pair of balance and option items. The proxy answers
 * getParkingKdollarRedemptionOptions with the given response and records its arguments; any other
 * repository method returns null.
 */
package com.valmera.projectsea.parking

import com.valmera.projectsea.api.api.k11.response.ParkingRedeemOptionResponse
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingRedeemOptionItem
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.usecase.K11RedeemFreeParkingUseCaseImpl
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The K11 free-parking redemption options (K11RedeemFreeParkingUseCaseImpl, the landing and
 * use-K-Dollar pages' source): the member's K Dollar balance with one option per breakdown entry.
 */
class K11RedeemFreeParkingOptionsJobTest {

    /**
     * One entry per repository call, holding its arguments in order, so a test checks both the
     * number of calls and what was passed.
     */
    private val asked = mutableListOf<List<Any?>>()

    private fun repository(response: ParkingRedeemOptionResponse) = Proxy.newProxyInstance(
        K11Repository::class.java.classLoader, arrayOf(K11Repository::class.java)
    ) { _, method, args ->
        if (method.name == "getParkingKdollarRedemptionOptions") {
            // args is the reflective argument array; toList makes it comparable by value.
            asked += args.toList()
            Single.just(response)
        } else null
    } as K11Repository

    @Test
    fun theBalanceAndEachBreakdownEntryBecomeTheOptions() {
        val response = ParkingRedeemOptionResponse(
            kDollar = 120,
            breakdown = listOf(ParkingRedeemOptionResponse.Breakdown(20, 1), ParkingRedeemOptionResponse.Breakdown(40, null))
        )

        // blockingGet waits for the Single, and the resulting pair is destructured into balance
        // and options.
        val (balance, options) = K11RedeemFreeParkingUseCaseImpl(repository(response))
            .getParkingKdollarRedemptionOptions("M001", "K11_MUSEA", "E42").blockingGet()

        // Exactly one call, with all three identifiers passed through unchanged and in order.
        assertEquals(listOf(listOf<Any?>("M001", "K11_MUSEA", "E42")), asked)
        assertEquals(120, balance)
        assertEquals(
            listOf(FreeParkingRedeemOptionItem.Item(20, 1), FreeParkingRedeemOptionItem.Item(40, null)),
            options
        )
    }

    @Test
    fun anEntryWithoutItsKDollarAmountIsDroppedAMissingBreakdownIsAnErrorAndAMissingBalanceIsZero() {
        // Each call builds a new use case over a response with no kDollar, and passes null for the
        // last two identifiers.
        fun options(breakdown: List<ParkingRedeemOptionResponse.Breakdown>?) =
            K11RedeemFreeParkingUseCaseImpl(repository(ParkingRedeemOptionResponse(kDollar = null, breakdown = breakdown)))
                .getParkingKdollarRedemptionOptions("M001", null, null).blockingGet()

        // An entry whose K Dollar amount is null is dropped, and a null kDollar becomes 0; for
        // example Breakdown(null, 2) gives the pair 0 to an empty list.
        assertEquals(0 to emptyList<FreeParkingRedeemOptionItem>(), options(listOf(ParkingRedeemOptionResponse.Breakdown(null, 2))))
        val (balance, missing) = options(null)
        assertEquals(0, balance)
        // A null breakdown gives one Error item instead of an empty list, so the page can tell a
        // missing breakdown from an empty one.
        assertTrue(missing.single() is FreeParkingRedeemOptionItem.Error)
    }
}
