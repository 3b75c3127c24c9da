/*
 * Turns a coupon-list response into the two lists a coupon screen shows: active coupon groups, and
 * groups that are used, expired, canceled or of unknown status. Each entry in coupons is either a
 * standalone coupon or a set whose members arrive as SetCouponModel entries. Both kinds extend
 * BaseCouponInfo, so format() reads their shared fields the same way when building
 * CouponListItemModel. format() makes one pass over coupons and returns active groups from that
 * pass. It also appends every inactive item to a local list as it goes, then sorts both lists by
 * the first item's expiry.
 */
package com.valmera.projectsea.api.api.al.response.coupon

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponListModel
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponListScreenModel
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.parcelize.Parcelize

data class AlCouponListResponse(
    @SerializedName("coupons")
    val coupons: List<CouponListModel>?,
) : ALBaseResponse() {

    /**
     * Shared shape for standalone and set-member coupons. format() reads these fields to build
     * each CouponListItemModel.
     */
    abstract class BaseCouponInfo {
        abstract val name: String?
        abstract val couponExpiredAt: Long?
        abstract val status: CouponStatus?
        abstract val logoImage: String?
        abstract val issuer: String?
        abstract val code: String?
        @Parcelize
        enum class CouponStatus(val value: Int): Parcelable {
            /**
             * 사용가능
             */
            Active(1),

            /**
             * 사용완료
             */
            Used(2),

            /**
             * 사용기간 만료
             */
            Expired(3),

            /**
             * 취소
             */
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
    ): BaseCouponInfo() {
        /**
         * Looks up the enum whose value equals the raw statusInt. A null or unmatched number gives
         * null, which format() treats as not Active, so that coupon goes to the used list.
         */
        override val status: CouponStatus?
            get() = CouponStatus.values().find { it.value == statusInt }
    }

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
            get() = CouponStatus.values().find { it.value == statusInt }
    }

    /**
     * Each call builds a fresh used list. That list is filled as a side effect inside the
     * mapNotNull, so the active and used results come from the same pass.
     */
    fun format(): AlFormattedCouponListScreenModel {
        val usedCoupon: MutableList<AlFormattedCouponListModel> = mutableListOf()
        val allCoupon = coupons?.mapNotNull { couponData ->
            if (couponData.isSet == true) {
                // A set without couponSetId is dropped as a whole. Its inactive members are not
                // added to the used list either.
                if (couponData.couponSetId == null) {
                    null
                }
                else {
                    val setCoupon = couponData.setCoupons?.mapNotNull {
                        // A set member with no expiry is skipped, so every item built below has a
                        // non-null couponExpiredAt.
                        if (it.couponExpiredAt == null) {
                            null
                        } else {
                            // Gives fractional days left from the expiry in seconds. For example,
                            // an expiry 3.5 days ahead gives 3.5, which is within 7, so the item
                            // is flagged. A past expiry gives a negative value, which is flagged
                            // too.
                            val couponExpiredIn =
                                (it.couponExpiredAt - System.currentTimeMillis()/1000) / 86400f
                            val couponListItemModel =
                                AlFormattedCouponListModel.CouponListItemModel(
                                    it.name,
                                    it.couponExpiredAt,
                                    it.usedAt,
                                    it.status,
                                    it.logoImage,
                                    it.issuer,
                                    it.code,
                                    couponExpiredIn <= 7,
                                    it.isUseAppPatchShopIcon ?: false,
                                )
                            when(it.status) {
                                BaseCouponInfo.CouponStatus.Active -> couponListItemModel
                                else -> {
                                    // Each inactive member becomes its own single-item group under
                                    // the set id, with the flag false. A set can therefore show up
                                    // in both the active and the used lists.
                                    usedCoupon += AlFormattedCouponListModel(couponData.couponSetId, false, listOf(couponListItemModel))
                                    null
                                }
                            }
                        }
                    }?: emptyList()
                    // A set whose members are all inactive or lack an expiry produces no active
                    // group.
                    if (setCoupon.isEmpty()) {
                        null
                    } else {
                        // Set groups pass true and keep their active members ordered by expiry,
                        // earliest first.
                        AlFormattedCouponListModel(couponData.couponSetId, true, setCoupon.sortedBy { it.couponExpiredAt })
                    }
                }
            }
            else {
                // A standalone coupon needs both an id and an expiry, or it is left out of both
                // lists.
                if (couponData.id == null || couponData.couponExpiredAt == null) {
                    null
                }
                else {
                    // Both timestamps are shifted by 8 hours (28800 s) before counting whole days
                    val couponExpiredIn = (couponData.couponExpiredAt + 28800).toDuration(DurationUnit.SECONDS).inWholeDays - (System.currentTimeMillis()/1000 + 28800).toDuration(DurationUnit.SECONDS).inWholeDays
                    val couponListItemModel = AlFormattedCouponListModel.CouponListItemModel(
                        couponData.name,
                        couponData.couponExpiredAt,
                        couponData.usedAt,
                        couponData.status,
                        couponData.logoImage,
                        couponData.issuer,
                        couponData.code,
                        couponExpiredIn <= 7,
                        couponData.isUseAppPatchShopIcon ?: false,
                    )
                    // An active standalone coupon becomes a one-item group keyed by its id. Any
                    // other status goes to the used list instead.
                    when(couponData.status) {
                        BaseCouponInfo.CouponStatus.Active -> AlFormattedCouponListModel(couponData.id, false, listOf(couponListItemModel))
                        else -> {
                            usedCoupon += AlFormattedCouponListModel(couponData.id, false, listOf(couponListItemModel))
                            null
                        }
                    }
                }
            }
        }?: emptyList()
        // Every group holds at least one item with a non-null expiry, so both lists sort by the
        // earliest-listed item's expiry in ascending order.
        return AlFormattedCouponListScreenModel(
            allCoupon.sortedBy { it.items.firstOrNull()?.couponExpiredAt },
            usedCoupon.sortedBy { it.items.firstOrNull()?.couponExpiredAt }
        )
    }
}
