/*
 * Turns a coupon list response into a screen model with two lists: available coupons, and used or
 * expired ones. format() walks the raw coupons once. A coupon set becomes one grouped entry that
 * holds its active members, and its inactive members are moved one by one into the second list. A
 * single coupon goes to one list or the other by its status. Both lists are then sorted by the
 * expiry of their first item. The nested models decode raw status and type integers and share
 * BaseCouponInfo.
 */
package com.valmera.projectsea.api.api.k11.response.coupon

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponListModel
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponListScreenModel
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import kotlinx.parcelize.Parcelize
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The coupons list may be null, and format() then returns two empty lists.
 */
data class K11CouponListResponse(
    @SerializedName("coupons")
    val coupons: List<CouponListModel>?,
) : BaseOneAppResponse() {

    fun format(): K11FormattedCouponListScreenModel {
        val formattedCouponList = mutableListOf<K11FormattedCouponListModel>()
        // This list is filled as a side effect inside the mapNotNull below, so it must exist
        // before that call runs.
        val expiredFormattedCouponList = mutableListOf<K11FormattedCouponListModel>()

        formattedCouponList.addAll(
            coupons
                ?.mapNotNull { coupon ->
                    if (coupon.isSet == true) {
                        // A set without couponSetId is dropped whole, so even its inactive members
                        // never reach the expired list.
                        val couponSetId = coupon.couponSetId ?: return@mapNotNull null
                        val setCoupons = coupon.setCoupons
                            ?.mapNotNull { setCoupon ->
                                val couponExpiredAt = setCoupon.couponExpiredAt ?: return@mapNotNull null
                                // Expiry is in epoch seconds, so the current time in milliseconds
                                // is divided by 1000. For example, an expiry 302400 s ahead gives
                                // 3.5 days and is flagged. A time already past gives a negative
                                // value, which is also flagged.
                                val daysUntilExpiration =
                                    (couponExpiredAt - System.currentTimeMillis() / 1000).toFloat() / 86400
                                val couponItem = K11FormattedCouponListModel.CouponListItemModel(
                                    name = setCoupon.name,
                                    couponExpiredAt = couponExpiredAt,
                                    usedAt = setCoupon.usedAt,
                                    status = setCoupon.status,
                                    logoImage = setCoupon.logoImage,
                                    issuer = setCoupon.issuer,
                                    code = setCoupon.code,
                                    isExpiringIn7Days = daysUntilExpiration <= 7f,
                                    isUseAppPatchShopIcon = setCoupon.isUseAppPatchShopIcon ?: false,
                                    isParkingType = coupon.isParkingType,
                                )
                                // A null status, from an unknown raw integer, also counts as
                                // inactive. Every entry split off here reuses couponSetId, so
                                // several expired entries can share one id.
                                if (setCoupon.status != BaseCouponInfo.CouponStatus.Active) {
                                    // Inactive coupons of a set are listed one by one among the expired coupons
                                    expiredFormattedCouponList.add(
                                        K11FormattedCouponListModel(
                                            id = couponSetId,
                                            isSet = false,
                                            items = listOf(couponItem)
                                        )
                                    )
                                    null
                                } else {
                                    couponItem
                                }
                            }
                            ?.sortedBy { it.couponExpiredAt }
                            ?: listOf()
                        // A set whose members are all inactive or lack an expiry gives no
                        // available entry.
                        if (setCoupons.isEmpty()) {
                            return@mapNotNull null
                        } else {
                            return@mapNotNull K11FormattedCouponListModel(
                                id = couponSetId,
                                isSet = true,
                                items = setCoupons
                            )
                        }
                    } else {
                        // A single coupon without an id or an expiry is skipped and lands in
                        // neither list.
                        val id = coupon.id ?: return@mapNotNull null
                        val couponExpiredAt = coupon.couponExpiredAt ?: return@mapNotNull null
                        // Timestamps are shifted by 8 hours before being cut into whole days
                        val startDate =
                            (couponExpiredAt + 28800).toDuration(DurationUnit.SECONDS).inWholeDays
                        // Both times are cut to whole days after the same shift, so the test
                        // compares calendar days, not elapsed time.
                        val endDate =
                            (System.currentTimeMillis() / 1000 + 28800).toDuration(DurationUnit.SECONDS).inWholeDays
                        // This differs from the set branch, which uses fractional days. If the
                        // shifted current time is 23:00 on day 100 and the expiry is 23:30 on day
                        // 107, the difference is 107 - 100 = 7, so the coupon is flagged. Yet
                        // about 7.02 days remain, which the set branch would not flag.
                        val isExpiredSoon = (startDate - endDate) <= 7
                        val couponItem = K11FormattedCouponListModel.CouponListItemModel(
                            name = coupon.name,
                            couponExpiredAt = couponExpiredAt,
                            usedAt = coupon.usedAt,
                            status = coupon.status,
                            logoImage = coupon.logoImage,
                            issuer = coupon.issuer,
                            code = coupon.code,
                            isExpiringIn7Days = isExpiredSoon,
                            isUseAppPatchShopIcon = coupon.isUseAppPatchShopIcon ?: false,
                            isParkingType = coupon.isParkingType
                        )
                        // A null status goes to the expired list, the same as Used, Expired or
                        // Canceled.
                        if (coupon.status == BaseCouponInfo.CouponStatus.Active) {
                            return@mapNotNull K11FormattedCouponListModel(
                                id = id,
                                isSet = false,
                                items = listOf(couponItem)
                            )
                        } else {
                            expiredFormattedCouponList.add(
                                K11FormattedCouponListModel(
                                    id = id,
                                    isSet = false,
                                    items = listOf(couponItem)
                                )
                            )
                            return@mapNotNull null
                        }
                    }
                }
                ?: listOf()
        )

        // A set's first item is its earliest expiry, because setCoupons was sorted above. Every
        // entry here has at least one item, so the sort key is never null.
        return K11FormattedCouponListScreenModel(
            availableList = formattedCouponList.sortedBy { it.items.firstOrNull()?.couponExpiredAt },
            usedAndExpiredList = expiredFormattedCouponList.sortedBy { it.items.firstOrNull()?.couponExpiredAt },
        )
    }

    /**
     * One raw record is either a single coupon or a set, chosen by isSet. format() reads id only
     * for single coupons, and reads couponSetId and setCoupons only for sets.
     */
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

        @SerializedName("type")
        val typeValue: Long?,
    ) : BaseCouponInfo() {

        /**
         * This is recomputed on each access by matching statusInt against CouponStatus.value. A
         * null or unmatched integer gives null.
         */
        override val status: BaseCouponInfo.CouponStatus?
            get() = BaseCouponInfo.CouponStatus.entries.firstOrNull {
                it.value == this.statusInt
            }

        val isParkingType: Boolean
            get() {
                // This is true only when the raw type is 10. A null type gives false.
                return this.typeValue == 10L
            }
    }

    /**
     * A member of a coupon set has no id or type of its own. format() therefore takes
     * isParkingType from the parent record.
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

        /**
         * This uses the same lookup as CouponListModel.status, so an unknown integer again gives
         * null.
         */
        override val status: BaseCouponInfo.CouponStatus?
            get() = BaseCouponInfo.CouponStatus.entries.firstOrNull {
                it.value == this.statusInt
            }

    }

    /**
     * Both coupon models expose these common fields. Status is derived in each subclass from its
     * raw integer.
     */
    abstract class BaseCouponInfo {
        abstract val name: String?
        abstract val couponExpiredAt: Long?
        abstract val status: CouponStatus?
        abstract val logoImage: String?
        abstract val issuer: String?
        abstract val code: String?

        @Parcelize
        enum class CouponStatus(val value: Int) :
            Parcelable {
            // The numbers must match the server's status integers and stay unique, since status
            // lookup takes the first entry whose value matches.
            Active(1), Used(2), Expired(3), Canceled(4);
        }
    }
}
