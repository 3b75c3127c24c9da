/*
 * Tests MerchantFilterOptionHolder.test as a yes-or-no check on single branch search items built
 * by the branch helper. An empty holder accepts the default branch. A merchant set accepts a
 * branch only when it holds the branch's merchant id, and a category set only when it shares one
 * of the branch's category ids. Listed other-filter types must all hold together, and Location
 * also needs the holder to carry a location.
 */
package nwg.kdp.merchant.search.model

import android.location.Location
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem.KDPBranchSearchListItem
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantEarnBurnType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The merchant search filter: every chosen option narrows the branch list. */
@RunWith(RobolectricTestRunner::class)
class MerchantFilterOptionHolderTest {

    /**
     * Defaults give merchant 1, category 10, the earn type, no offer and a point at 22.28, 114.16,
     * so each check overrides just the field it is about.
     */
    private fun branch(
        merchantId: Long = 1,
        categoryIds: List<Long> = listOf(10),
        earnBurn: KDPMerchantEarnBurnType? = KDPMerchantEarnBurnType.earn,
        hasOffer: Boolean = false,
        latitude: Double? = 22.28,
        longitude: Double? = 114.16,
    ) = KDPBranchSearchListItem(
        1, "Shop", null, null, "Shop", null, hasOffer, false, earnBurn, false, false, false,
        categoryIds, null, null, null, null, null, "addr", null, null, null, emptyList(), emptyList(),
        emptyList(), emptyList(), latitude, longitude, merchantId, null, false, false, "",
    )

    @Test
    fun chosenOptionsNarrowTheList() {
        val none = MerchantFilterOptionHolder()
        assertFalse(none.atLeastOne)
        assertTrue(none.test(branch()))

        assertFalse(MerchantFilterOptionHolder(merchants = setOf(2)).test(branch()))
        // The set {10, 11} shares 10 with the branch's categories and passes, while {11} shares
        // nothing and fails.
        assertTrue(MerchantFilterOptionHolder(categories = setOf(10, 11)).test(branch()))
        assertFalse(MerchantFilterOptionHolder(categories = setOf(11)).test(branch()))

        val earnAndOffer = MerchantFilterOptionHolder(
            otherFilterTypes = listOf(MerchantFilterOptionHolder.OtherFilterType.Earn, MerchantFilterOptionHolder.OtherFilterType.Offer)
        )
        // The default branch earns but has no offer, so Earn and Offer together reject it: the
        // types are combined with and, not or.
        assertFalse(earnAndOffer.test(branch()))
        // earn_burn satisfies the Earn type.
        assertTrue(earnAndOffer.test(branch(earnBurn = KDPMerchantEarnBurnType.earn_burn, hasOffer = true)))
    }

    @Test
    fun nearMeNeedsALocationAndABranchCloseBy() {
        val nearMe = listOf(MerchantFilterOptionHolder.OtherFilterType.Location)
        assertFalse(MerchantFilterOptionHolder(otherFilterTypes = nearMe).test(branch()))

        val here = Location("test").apply { latitude = 22.281; longitude = 114.161 }
        val filter = MerchantFilterOptionHolder(otherFilterTypes = nearMe, location = here)
        // The location is 0.001 degrees off on both axes, about 150 m from the default branch, and
        // passes. Latitude 22.40 is about 13 km away and fails, so the cut-off lies between these
        // distances.
        assertTrue(filter.test(branch()))
        assertFalse(filter.test(branch(latitude = 22.40)))
        // A branch without a latitude is not near.
        assertFalse(filter.test(branch(latitude = null)))
        assertEquals(6, MerchantFilterOptionHolder.OtherFilterType.Location.id)
    }
}
