/*
 * Groups coupon items under one id and derives display values from their statuses and expiry
 * times; each helper rescans items on every call, so results follow the current list.
 */
package com.valmera.projectsea.api.api.al.model.coupon

import com.valmera.projectsea.api.api.al.response.coupon.AlCouponListResponse

data class AlFormattedCouponListModel(
    val id: String,
    val isSet: Boolean,
    val items: List<CouponListItemModel>,
) {
    data class CouponListItemModel(
        val name: String?,
        val couponExpiredAt: Long,
        var usedAt: Long?,
        val status: AlCouponListResponse.BaseCouponInfo.CouponStatus?,
        val logoImage: String?,
        val issuer: String?,
        val code: String?,
        val isExpiringIn7Days: Boolean,
        val isUseAppPatchShopIcon: Boolean,
    )

    fun activeStatusItemCount(): Int {
        return items.count {
            it.status == AlCouponListResponse.BaseCouponInfo.CouponStatus.Active
        }
    }

    fun hasActiveStatusItem(): Boolean {
        return items.any {
            it.status == AlCouponListResponse.BaseCouponInfo.CouponStatus.Active
        }
    }

    /**
     * Only the first Active item in list order decides; with no Active item the safe call yields
     * null, which is not equal to true, so the result is false.
     */
    fun showExpiredLabel(): Boolean {
        val firstActiveItem = items.firstOrNull {
            it.status == AlCouponListResponse.BaseCouponInfo.CouponStatus.Active
        }

        return firstActiveItem?.isExpiringIn7Days == true
    }

    /**
     * Returns the one expiry time shared by all items, or null when they differ; e.g. [100, 100]
     * gives 100 and [100, 200] gives null. Items must be non-empty, since first() throws on an
     * empty list.
     */
    fun couponExpiredAtForValidUntilDisplay(): Long? {
        val uniqueExpiredAtList = items.map { it.couponExpiredAt }.distinct()

        return if (uniqueExpiredAtList.size > 1) {
            // 여러개인경우
            null
        } else {
            // 하나인 경우
            return uniqueExpiredAtList.first()
        }
    }
}
