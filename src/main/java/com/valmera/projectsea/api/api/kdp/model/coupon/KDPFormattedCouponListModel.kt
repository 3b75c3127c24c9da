/*
 * Groups coupon items under one entry id and derives display facts from them: whether any item is
 * Active, how many are, whether the first Active item carries the expiring-soon flag, and one
 * shared expiry.
 */
package com.valmera.projectsea.api.api.kdp.model.coupon

import com.valmera.projectsea.api.api.kdp.response.coupon.KDPCouponListResponse

/**
 * Coupon list entry with its items
 */
data class KDPFormattedCouponListModel(
    val id: String,
    val isSet: Boolean,
    val items: List<CouponListItemModel>,
) {
    data class CouponListItemModel(
        val name: String?,
        val couponExpiredAt: Long,
        var usedAt: Long?,
        val status: KDPCouponListResponse.BaseCouponInfo.CouponStatus?,
        val logoImage: String?,
        val issuer: String?,
        val code: String?,
        val isExpiringIn7Days: Boolean,
        val isUseAppPatchShopIcon: Boolean
    )

    /**
     * Only the first Active item is checked, so a later Active item that expires soon is ignored;
     * with no Active item the result is false.
     */
    fun showExpiredLabel(): Boolean {
        return items.firstOrNull {
            it.status == KDPCouponListResponse.BaseCouponInfo.CouponStatus.Active
        }?.isExpiringIn7Days == true
    }

    fun hasActiveStatusItem(): Boolean {
        return items.any {
            it.status == KDPCouponListResponse.BaseCouponInfo.CouponStatus.Active
        }
    }

    fun activeStatusItemCount(): Int {
        return items.count {
            it.status == KDPCouponListResponse.BaseCouponInfo.CouponStatus.Active
        }
    }

    // Only a single shared expiry date is shown; differing dates give null
    fun couponExpiredAtForValidUntilDisplay(): Long? {
        // For example, expiries [100, 100] reduce to [100] and give 100, while [100, 200] give
        // null; empty items also give null.
        return items.map { it.couponExpiredAt }.distinct().takeIf { it.size <= 1 }?.firstOrNull()
    }
}
