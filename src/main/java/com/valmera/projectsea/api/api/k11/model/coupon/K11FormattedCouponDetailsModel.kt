/*
 * Wraps a coupon's detail items with shared display fields, and at construction derives counts of
 * expired and used items plus a list of still-valid active items sorted by expiry. Polling code
 * keeps an earlier count and passes it to checkCouponStatusCount to decide whether the coupon was
 * used, expired, or needs more polling. getType maps the numeric type value to a coupon type; for
 * two values it inspects the first active item. The counts and active list reflect the clock at
 * the moment the object is built.
 */
package com.valmera.projectsea.api.api.k11.model.coupon

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel.PollingCheckAction.KeepPolling
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel.PollingCheckAction.RedeemAsExpired
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel.PollingCheckAction.RedeemAsUsed
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel.CouponType
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel.CouponType.Birthday
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel.CouponType.KDollar
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel.CouponType.Merchant
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel.CouponType.Parking
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel.CouponType.Pin
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel.CouponType.PromoCode
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel.CouponType.PromoLink
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel.CouponType.PromoStatic
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel.CouponType.QR
import com.valmera.projectsea.api.api.k11.response.coupon.K11CouponListResponse.BaseCouponInfo.CouponStatus.Active
import com.valmera.projectsea.api.api.k11.response.coupon.K11CouponListResponse.BaseCouponInfo.CouponStatus.Expired
import com.valmera.projectsea.api.api.k11.response.coupon.K11CouponListResponse.BaseCouponInfo.CouponStatus.Used
import kotlinx.parcelize.Parcelize

@Parcelize
data class K11FormattedCouponDetailsModel (
    val couponId: String?,
    val couponSetId: String?,
    val name: String?,
    val description: String?,
    val issuer: String?,
    val address: String?,
    val openingHour: String?,
    val isOnlineShop: Boolean?,
    val typeValue: Long?,
    val website: String?,
    val phone: String?,
    val email: String?,
    val terms: String?,
    val isUseAppPatchShopIcon: Boolean?,
    val originalItems: List<CouponDetailModel>
) : Parcelable {
    /**
     * Tests only whether a set id is present, not its content.
     */
    val isSet: Boolean
        get() = couponSetId != null

    @Parcelize
    data class CouponStatusCount(
        val expired: Int,
        val used: Int,
    ) : Parcelable

    /**
     * Assigned once in init, so equality and the parcel ignore it and it is recounted from
     * originalItems.
     */
    val couponStatusCount: CouponStatusCount

    val activeItems: List<CouponDetailModel>

    init {
        var countExpired = 0
        var countUsed = 0

        // Items with any other status add to neither counter.
        originalItems.forEach {
            if (it.status == Expired) {
                countExpired++
            }

            if (it.status == Used) {
                countUsed++
            }
        }

        couponStatusCount = CouponStatusCount(countExpired, countUsed)
        // couponExpiredAt is compared in epoch seconds
        activeItems = originalItems
            .filter {
                // The comparison is strict and in seconds: with now at 100, an expiry of 100 is
                // dropped and 101 is kept, while a null expiry is always kept. sortedBy places
                // null expiries first.
                it.status == Active && (it.couponExpiredAt == null || (System.currentTimeMillis() / 1000) < it.couponExpiredAt!!)
            }
            .sortedBy { it.couponExpiredAt }
    }

    enum class PollingCheckAction {
        RedeemAsUsed,
        RedeemAsExpired,
        KeepPolling,
    }

    /**
     * Used is checked before expired, so old (expired 0, used 0) against new (expired 1, used 1)
     * gives RedeemAsUsed.
     */
    fun checkCouponStatusCount(old: CouponStatusCount): PollingCheckAction {
        if (old.used != couponStatusCount.used) {
            return RedeemAsUsed
        }

        if (old.expired != couponStatusCount.expired) {
            return RedeemAsExpired
        }

        return KeepPolling
    }

    /** Property form of getType(). */
    val type: CouponType?
        @JvmName("typeOf") get() = getType()

    /**
     * For 5L and 6L the result depends on the first active item, the one expiring soonest. With no
     * active item, 5L yields null but 6L yields Pin. The inner returns leave the function
     * directly.
     */
    fun getType(): CouponType? {
        return when (typeValue) {
            1L -> KDollar
            2L -> Birthday
            5L -> {
                val item = activeItems.firstOrNull()
                return when {
                    // The order sets priority: an item with both url and promoCode counts as
                    // PromoLink.
                    item?.url != null -> PromoLink
                    item?.promoCode != null -> PromoCode
                    item?.instruction != null -> PromoStatic
                    item?.image != null -> Merchant
                    else -> null
                }
            }
            6L -> {
                val item = activeItems.firstOrNull()

                return if (item?.displayQRCode == true) {
                    Merchant
                } else {
                    Pin
                }
            }
            7L -> QR
            10L -> Parking
            else -> null
        }
    }

    /**
     * Reflects the active list filtered at construction, so an item that expires later still
     * counts.
     */
    fun hasActiveItems(): Boolean = activeItems.isNotEmpty()
}
