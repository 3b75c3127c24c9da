/*
 * Gson maps a coupon set's JSON into Data, and format() turns it into a
 * KDPFormattedCouponDetailsModel for display. The shop fields (name, issuer, address, contact
 * details, terms and so on) pass through unchanged. The coupon list is filtered first. format()
 * returns null when data, coupons, couponSetId or typeValue is missing, so callers must handle a
 * null result even after a successful request.
 */
package com.valmera.projectsea.api.api.kdp.response.coupon

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponDetailsModel
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class KDPCouponSetDetailResponse(
    @SerializedName("data")
    val data: Data?
) : BaseOneAppResponse() {
    /**
     * The nested lets build the result from the inside out. Example: three coupons, one with a
     * null couponExpiredAt, give a model whose originalItems holds the other two. An empty or
     * fully filtered list still yields a model with an empty originalItems, not null.
     */
    fun format(): KDPFormattedCouponDetailsModel? {
        return data?.let { overallDetails ->
            overallDetails.coupons?.let { couponList ->
                // Only coupons with both an id and an expiry date are kept
                val allCoupon: ArrayList<CouponDetailModel> = ArrayList()
                couponList.forEach { coupon ->
                    if (coupon.couponId != null && coupon.couponExpiredAt != null) {
                        allCoupon.add(coupon)
                    }
                }
                // couponSetId and typeValue are the only other required fields. If either is null,
                // the whole result is null, even when valid coupons were collected.
                overallDetails.couponSetId?.let { couponSetId ->
                    overallDetails.typeValue?.let { type ->
                        KDPFormattedCouponDetailsModel(
                            null,
                            couponSetId = couponSetId,
                            name = overallDetails.name,
                            description = overallDetails.description,
                            issuer = overallDetails.issuer,
                            address = overallDetails.address,
                            openingHour = overallDetails.openingHour,
                            isOnlineShop = overallDetails.isOnlineShop,
                            website = overallDetails.website,
                            phone = overallDetails.phone,
                            email = overallDetails.email,
                            terms = overallDetails.terms,
                            typeValue = type,
                            originalItems = allCoupon,
                            isUseAppPatchShopIcon = overallDetails.isUseAppPatchShopIcon
                        )
                    }
                }
            }
        }
    }

    /**
     * Every field is nullable. format checks only couponSetId, typeValue and coupons, and the rest
     * reach the model as they are, nulls included.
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
        val isUseAppPatchShopIcon: Boolean?,
    )
}
