/*
 * Turns a parsed coupon-set reply into the same formatted model used for single coupons. format
 * keeps only coupons that have both an id and an expiry, returns null when the coupon list, set id
 * or type is missing, and sets couponId to null so the result reads as a set.
 */
package com.valmera.projectsea.api.api.al.response.coupon

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponDetailsModel
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class AlCouponSetDetailResponse(
    @SerializedName(value = "data", alternate = ["coupon"])
    val data: Data?
) : ALBaseResponse() {
    data class Data(
        @SerializedName("name") val name: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("issuer") val issuer: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("opening_hour") val openingHour: String?,
        @SerializedName("website") val website: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("terms") val terms: String?,
        @SerializedName("is_online_shop") val isOnlineShop: Boolean?,
        @SerializedName("type") val typeValue: Long?,
        @SerializedName("coupon_set_id") val couponSetId: String?,
        @SerializedName("coupons") val coupons: List<CouponDetailModel>?,
        @SerializedName("is_use_app_patch_shop_icon") val isUseAppPatchShopIcon: Boolean?
    )

    fun format(): AlFormattedCouponDetailsModel? {
        val coupons = data?.coupons ?: return null
        /**
         * Invalid coupons are dropped rather than failing the whole set, and if none survive, the
         * model still carries an empty list.
         */
        val couponList = coupons.filter {
            return@filter it.couponId != null && it.couponExpiredAt != null
        }
        /**
         * These checks run after filtering, so a set with valid coupons but no set id or type
         * still yields null.
         */
        val couponSetId = data.couponSetId ?: return null
        val typeValue = data.typeValue ?: return null
        return AlFormattedCouponDetailsModel(
            couponId = null,
            couponSetId = couponSetId,
            name = data.name,
            description = data.description,
            issuer = data.issuer,
            address = data.address,
            openingHour = data.openingHour,
            website = data.website,
            phone = data.phone,
            email = data.email,
            terms = data.terms,
            isOnlineShop = data.isOnlineShop,
            typeValue = typeValue,
            isUseAppPatchShopIcon = data.isUseAppPatchShopIcon,
            originalItems = couponList
        )
    }
}
