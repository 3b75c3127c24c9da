/*
 * Checks how coupon JSON, read with Gson into the coupon response classes and passed through
 * format(), is sorted into available and used or expired lists, and how one coupon detail becomes
 * a CouponType. Both tests share one Gson instance and one expiry timestamp a month ahead, so no
 * coupon counts as expired by date alone.
 */
package com.valmera.projectsea.api.api.k11.response.coupon

import com.google.gson.Gson
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel.CouponType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class K11CouponRulesTest {

    private val gson = Gson()
    /**
     * Seconds, not milliseconds: the current time divided by 1000, plus 30 * 86400 = 2,592,000
     * seconds, which is 30 days on.
     */
    private val later = System.currentTimeMillis() / 1000 + 30 * 86400

    @Test
    fun inactiveCouponsOfASetAreListedOneByOneAmongTheExpired() {
        val list = gson.fromJson(
            """{"coupons":[
              {"is_set":true,"coupon_set_id":"S","set_coupons":[
                {"name":"a","coupon_expired_at":$later,"status":1},
                {"name":"b","coupon_expired_at":$later,"status":2}]},
              {"id":"C","coupon_expired_at":$later,"status":3}]}""",
            K11CouponListResponse::class.java
        ).format()
        // Set S stays available because item a has status 1; coupon C, with status 3, is not among
        // the available ones.
        assertEquals(listOf("S"), list.availableList.map { it.id })
        assertEquals(listOf("a"), list.availableList[0].items.map { it.name })
        // S shows up in both lists, because its item b with status 2 is listed under the set's id
        // among the used and expired. Comparing as a set ignores order.
        assertEquals(setOf("S", "C"), list.usedAndExpiredList.map { it.id }.toSet())
    }

    @Test
    fun aDetailBecomesACouponTypeFromItsFirstActiveItem() {
        // Returns format()'s nullable result, so the cases that expect a coupon use !!.
        fun detail(json: String) = gson.fromJson(json, K11CouponDetailResponse::class.java).format()
        val promo = detail("""{"coupon":{"coupon_id":"1","type":5,"status":1,"coupon_expired_at":$later,"promo_code":"P"}}""")!!
        // The test expects type 5 with a promo_code to read as PromoCode, and type 6 as Pin.
        assertEquals(CouponType.PromoCode, promo.getType())
        val pin = detail("""{"coupon":{"coupon_id":"1","type":6,"status":1,"coupon_expired_at":$later}}""")!!
        assertEquals(CouponType.Pin, pin.getType())
        // A coupon without an expiry is not shown.
        assertNull(detail("""{"coupon":{"coupon_id":"1","type":7,"status":1}}"""))
    }
}
