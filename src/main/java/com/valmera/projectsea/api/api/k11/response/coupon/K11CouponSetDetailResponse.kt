/*
 * Turns a coupon-set detail reply into the same K11FormattedCouponDetailsModel used for single
 * coupons, filling couponSetId and leaving couponId null. format passes the shop and text fields
 * straight through, but returns null unless the set id, the coupon list and the type are all
 * present.
 */
package com.valmera.projectsea.api.api.k11.response.coupon

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11CouponSetDetailResponse(
    @SerializedName("data")
    val data: Data?,
)  : BaseOneAppResponse() {
    /**
     * Mirrors the JSON object under data; every field is nullable, so absent keys parse to null.
     */
    data class Data(
        @SerializedName("name")
        val name: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("issuer")
        val issuer: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("opening_hour")
        val openingHour: String?,
        @SerializedName("website")
        val website: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("terms")
        val terms: String?,
        @SerializedName("is_online_shop")
        val isOnlineShop: Boolean?,
        @SerializedName("type")
        val typeValue: Long?,
        @SerializedName("coupon_set_id")
        val couponSetId: String?,
        @SerializedName("coupons")
        val coupons: List<CouponDetailModel>?,
        @SerializedName("is_use_app_patch_shop_icon")
        val isUseAppPatchShopIcon: Boolean?
    )

    fun format(): K11FormattedCouponDetailsModel? {
        return data?.run {
            // The checks run in the order set id, coupons, type. Because run is inline, each
            // return exits format, not just the run block.
            val couponSetId = couponSetId ?: return null
            // Only coupons with both an id and an expiry date are kept.
            val coupons = coupons?.filter { coupon ->
                coupon.couponId != null && coupon.couponExpiredAt != null
            } ?: return null
            val typeValue = typeValue ?: return null
            return K11FormattedCouponDetailsModel(
                couponSetId = couponSetId,
                couponId = null,
                name = name,
                description = description,
                issuer = issuer,
                address = address,
                openingHour = openingHour,
                isOnlineShop = isOnlineShop,
                typeValue = typeValue,
                website = website,
                phone = phone,
                email = email,
                terms = terms,
                isUseAppPatchShopIcon = isUseAppPatchShopIcon,
                originalItems = coupons,
            )
        }
    }
}
