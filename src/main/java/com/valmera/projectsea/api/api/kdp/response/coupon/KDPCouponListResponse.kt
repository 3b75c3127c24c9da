/*
 * Gson fills the coupon models from the wallet response, and format() turns them into the screen
 * model. Top-level coupons and set members both extend BaseCouponInfo, so the one item builder
 * inside format() can read either kind. Each kind works out its CouponStatus from the raw status
 * number on every read. format() walks the coupons once, files them into two local lists, and
 * sorts those lists only at the end.
 */
package com.valmera.projectsea.api.api.kdp.response.coupon

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponListModel
import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponListScreenModel
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import kotlinx.parcelize.Parcelize

/**
 * Response of the KDP coupon wallet list (v2/users/coupon_list).
 */
data class KDPCouponListResponse(
    @SerializedName("coupons")
    val coupons: List<CouponListModel>?,
) : BaseOneAppResponse() {

    /**
     * Fields shared by a top-level coupon and a set member; each subclass derives status from its
     * own statusInt.
     */
    abstract class BaseCouponInfo {
        abstract val name: String?
        abstract val couponExpiredAt: Long?
        abstract val status: CouponStatus?
        abstract val logoImage: String?
        abstract val issuer: String?
        abstract val code: String?

        @Parcelize
        enum class CouponStatus(val value: Int) : Parcelable {
            // value is the status number the response carries.
            Active(1),
            Used(2),
            Expired(3),
            Canceled(4),
        }
    }

    data class CouponListModel(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        override val name: String?,
        @SerializedName("coupon_expired_at")
        override val couponExpiredAt: Long?,
        @SerializedName("status")
        val statusInt: Int?,
        @SerializedName("used_at")
        val usedAt: Long?,
        @SerializedName("logo_image")
        override val logoImage: String?,
        @SerializedName("issuer")
        override val issuer: String?,
        @SerializedName("code")
        override val code: String?,
        @SerializedName("is_set")
        val isSet: Boolean?,
        @SerializedName("coupon_set_id")
        val couponSetId: String?,
        @SerializedName("set_coupons")
        val setCoupons: List<SetCouponModel>?,
        @SerializedName("is_use_app_patch_shop_icon")
        val isUseAppPatchShopIcon: Boolean?,
    ) : BaseCouponInfo() {
        /**
         * Looked up on each read. A statusInt of 2 gives Used, while null or an unlisted number
         * such as 5 gives null, which format() treats as not active.
         */
        override val status: CouponStatus?
            get() = CouponStatus.entries.firstOrNull { it.value == statusInt }
    }

    /**
     * A member of a coupon set. It has no id of its own, so format() files it under its set's
     * couponSetId.
     */
    data class SetCouponModel(
        @SerializedName("name")
        override val name: String?,
        @SerializedName("coupon_expired_at")
        override val couponExpiredAt: Long?,
        @SerializedName("status")
        val statusInt: Int?,
        @SerializedName("used_at")
        val usedAt: Long?,
        @SerializedName("logo_image")
        override val logoImage: String?,
        @SerializedName("issuer")
        override val issuer: String?,
        @SerializedName("code")
        override val code: String?,
        @SerializedName("is_use_app_patch_shop_icon")
        val isUseAppPatchShopIcon: Boolean?,
    ) : BaseCouponInfo() {
        override val status: CouponStatus?
            get() = CouponStatus.entries.firstOrNull { it.value == statusInt }
    }

    /**
     * Active coupons (a set keeps its active members) go to availableList; every coupon that is
     * not active goes to usedAndExpiredList on its own. Coupons without an id or expiry are
     * skipped. Both lists are sorted by their first item's expiry.
     */
    fun format(): KDPFormattedCouponListScreenModel {
        val available = mutableListOf<KDPFormattedCouponListModel>()
        val usedAndExpired = mutableListOf<KDPFormattedCouponListModel>()
        // Read once, in seconds, so every item built in one call is measured against the same
        // instant, and expiry values are treated as seconds.
        val now = System.currentTimeMillis() / 1000
        // isExpiringIn7Days holds when at most 604,800 seconds remain: an expiry at now + 600,000
        // gives true, now + 700,000 gives false, and an expiry already passed also gives true. A
        // null patch-icon flag becomes false.
        fun item(info: BaseCouponInfo, expiredAt: Long, usedAt: Long?, patchIcon: Boolean?) =
            KDPFormattedCouponListModel.CouponListItemModel(
                name = info.name,
                couponExpiredAt = expiredAt,
                usedAt = usedAt,
                status = info.status,
                logoImage = info.logoImage,
                issuer = info.issuer,
                code = info.code,
                isExpiringIn7Days = expiredAt - now <= 7 * 86400,
                isUseAppPatchShopIcon = patchIcon ?: false,
            )
        // A null coupon list leaves both lists empty. Only isSet true takes the set path, so false
        // or null is handled as a single coupon.
        coupons?.forEach { coupon ->
            if (coupon.isSet == true) {
                // A set without couponSetId is dropped together with all its members.
                val setId = coupon.couponSetId ?: return@forEach
                // One pass splits the members. Each inactive member is added to usedAndExpired
                // here, as its own entry under the set's id, while active members are kept for the
                // set's group. Members without an expiry are dropped.
                val active = coupon.setCoupons.orEmpty().mapNotNull { setCoupon ->
                    val expiredAt = setCoupon.couponExpiredAt ?: return@mapNotNull null
                    val couponItem = item(setCoupon, expiredAt, setCoupon.usedAt, setCoupon.isUseAppPatchShopIcon)
                    if (setCoupon.status != BaseCouponInfo.CouponStatus.Active) {
                        usedAndExpired.add(KDPFormattedCouponListModel(setId, false, listOf(couponItem)))
                        null
                    } else {
                        couponItem
                    }
                }.sortedWith(CouponItemExpiryComparator())
                // A set with no active member adds nothing to available.
                if (active.isNotEmpty()) {
                    available.add(KDPFormattedCouponListModel(setId, true, active))
                }
            } else {
                val id = coupon.id ?: return@forEach
                val expiredAt = coupon.couponExpiredAt ?: return@forEach
                val model = KDPFormattedCouponListModel(id, false, listOf(item(coupon, expiredAt, coupon.usedAt, coupon.isUseAppPatchShopIcon)))
                // Any status other than Active, null included, files the coupon as used or
                // expired.
                if (coupon.status == BaseCouponInfo.CouponStatus.Active) available.add(model) else usedAndExpired.add(model)
            }
        }
        // Each list is sorted once here, after all coupons are filed, by its own comparator.
        return KDPFormattedCouponListScreenModel(
            availableList = available.sortedWith(CouponListFirstExpiryComparator()),
            usedAndExpiredList = usedAndExpired.sortedWith(CouponListSecondExpiryComparator()),
        )
    }
}
