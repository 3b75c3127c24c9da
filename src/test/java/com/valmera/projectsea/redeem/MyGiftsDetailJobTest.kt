/*
 * Checks how the AL gift use case maps a gift detail answer into a detail and its coupon rows.
 * repositoryAnswering wraps a JSON string in a proxy ALRepository that answers only getGiftDetail,
 * parsing the string with Gson on each call and failing any other method. The test runs the use
 * case synchronously with blockingGet and destructures the two-part result.
 */
package com.valmera.projectsea.redeem

import com.google.gson.Gson
import com.valmera.projectsea.api.api.al.response.GiftDetailResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.redeem.al.model.GiftCouponStatusAL
import com.valmera.projectsea.redeem.al.mygifts.usecase.MyGiftsALUseCaseImpl
import com.valmera.projectsea.redeem.al.ui.drawer.GiftCouponType
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My gifts' detail: the AL gift API's answer becomes the detail and its coupon rows. */
@RunWith(RobolectricTestRunner::class)
class MyGiftsDetailJobTest {

    /**
     * Any method other than getGiftDetail throws UnsupportedOperationException, which fails the
     * test.
     */
    private fun repositoryAnswering(json: String) = Proxy.newProxyInstance(
        ALRepository::class.java.classLoader, arrayOf(ALRepository::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getGiftDetail" -> Single.just(Gson().fromJson(json, GiftDetailResponse::class.java))
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ALRepository

    @Before
    fun setUp() {
        // Installed on the Robolectric application before each test.
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
    }

    @Test
    fun detailAndCouponsFromTheGiftAnswer() {
        val useCase = MyGiftsALUseCaseImpl(
            repositoryAnswering(
                """{"imagePath":"gift.png","rewardName":"Tea set","status":1,"couponType":3,
                   "memberName":"Chan","clubMemberNo":"NW1",
                   "coupons":[{"status":1,"couponName":"A","id":"c1","couponNo":"P-1","date":"2026-01-02 10:00:00"},
                              {"status":2,"couponName":"B","id":"c2"},
                              {"status":9,"couponName":"C","id":"c3"}]}"""
            )
        )

        // The gift id "g1" and an empty second argument go to the use case, and the proxy ignores
        // both.
        val (detail, coupons) = useCase.getGiftDetail("g1", "").blockingGet()

        // imagePath is expected to surface as bgImage.
        assertEquals("gift.png", detail.bgImage)
        assertEquals("Tea set", detail.rewardName)
        assertEquals(1, detail.status)
        // Coupon order follows the order of the JSON array.
        assertEquals(listOf("c1", "c2", "c3"), coupons.map { it.couponId })
        // Status 1 maps to VALID and status 2 maps to REDEEMED.
        assertEquals(GiftCouponStatusAL.VALID, coupons[0].couponStatus)
        assertEquals(GiftCouponStatusAL.REDEEMED, coupons[1].couponStatus)
        // A status the app does not know shows no status.
        assertNull(coupons[2].couponStatus)
        // Every coupon takes the gift's type, a promo code here, and its member's name and club number.
        assertEquals(setOf(GiftCouponType.PROMO_POP_UP), coupons.map { it.couponType }.toSet())
        // Only the first coupon has a number, and it is kept as given.
        assertEquals("P-1", coupons[0].couponNo)
        // The second coupon has no club number of its own, so it shows the gift's top-level one.
        assertEquals("NW1", coupons[1].clubMemberNo)
    }
}
