/*
 * Groups a coupon, or a coupon set, with its per-coupon items for the detail screen. On
 * construction it counts the expired and used items and keeps the active, unexpired ones sorted by
 * expiry time. Neither result is parcelled, so both are recomputed from originalItems when the
 * object is restored. Polling compares a saved status count with the current one to decide whether
 * a redemption has finished. The displayed type comes from typeValue and, for 5 and 6, from the
 * earliest-expiring active item.
 */
package com.valmera.projectsea.api.api.kdp.model.coupon

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.response.coupon.KDPCouponListResponse
import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel
import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel.CouponType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPFormattedCouponDetailsModel(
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
     * A set is recognised only by having a set id.
     */
    @IgnoredOnParcel
    val isSet: Boolean = couponSetId != null

    /**
     * Counts by each item's parsed status, so an item with an unknown or missing status is counted
     * in neither total. For example, Expired, Used and Active give (1, 1).
     */
    @IgnoredOnParcel
    val couponStatusCount: CouponStatusCount = run {
        var expired = 0
        var used = 0

        originalItems.forEach {
            if (it.status == KDPCouponListResponse.BaseCouponInfo.CouponStatus.Expired) {
                expired++
            }
            if (it.status == KDPCouponListResponse.BaseCouponInfo.CouponStatus.Used) {
                used++
            }
        }

        CouponStatusCount(expired, used)
    }

    /**
     * This list is computed once, so an item that expires later stays in it until the object is
     * rebuilt. Items with no expiry time sort first, because sortedBy puts nulls first.
     */
    @IgnoredOnParcel
    val activeItems: List<CouponDetailModel> = originalItems
        .filter {
            // check status, and check if timestamp is expired
            val expiredAt = it.couponExpiredAt
            // Expiry is in epoch seconds: an item expiring at 1000 stays active only while the
            // current time divided by 1000 is below 1000.
            it.status == KDPCouponListResponse.BaseCouponInfo.CouponStatus.Active
                && (expiredAt == null
                || System.currentTimeMillis() / 1000 < expiredAt)
        }
        .sortedBy { it.couponExpiredAt }

    @Parcelize
    data class CouponStatusCount(val expired: Int, val used: Int) : Parcelable

    enum class PollingCheckAction {
        RedeemAsUsed,
        RedeemAsExpired,
        KeepPolling
    }

    /**
     * Used is checked before expired, so a change in both counts reports RedeemAsUsed. For
     * example, old (0, 0) against current (1, 1) gives RedeemAsUsed.
     */
    fun checkCouponStatusCount(old: CouponStatusCount): PollingCheckAction {
        if (old.used != couponStatusCount.used) {
            return PollingCheckAction.RedeemAsUsed
        } else if (old.expired != couponStatusCount.expired) {
            return PollingCheckAction.RedeemAsExpired
        }
        return PollingCheckAction.KeepPolling
    }

    /**
     * This property has no backing field, so it is recomputed on every read. With no active items,
     * type 5 gives null and type 6 gives Pin.
     */
    val type: CouponType?
        get() = when {
            typeValue == 1L -> {
                CouponType.KDollar
            }
            typeValue == 2L -> {
                CouponType.Birthday
            }
            typeValue == 5L -> {
                // The first match wins, so an item with both a url and a promo code is PromoLink.
                when {
                    activeItems.firstOrNull()?.url != null -> {
                        CouponType.PromoLink
                    }
                    activeItems.firstOrNull()?.promoCode != null -> {
                        CouponType.PromoCode
                    }
                    activeItems.firstOrNull()?.instruction != null -> {
                        CouponType.PromoStatic
                    }
                    activeItems.firstOrNull()?.image != null -> {
                        CouponType.Merchant
                    }
                    else -> {
                        null
                    }
                }
            }
            typeValue == 6L -> {
                if (activeItems.firstOrNull()?.displayQRCode == true) {
                    CouponType.Merchant
                } else {
                    CouponType.Pin
                }
            }
            typeValue == 7L -> {
                CouponType.QR
            }
            else -> null
        }

    /**
     * Returns false when no item is active, which includes an empty originalItems.
     */
    fun hasActiveItems(): Boolean {
        return activeItems.isNotEmpty()
    }
}
