/*
 * Holds a coupon detail payload under the JSON key "coupon" and turns it into a
 * KDPFormattedCouponDetailsModel through format, which yields null unless the needed fields are
 * present.
 */
package com.valmera.projectsea.api.api.kdp.response.coupon

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponDetailsModel
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * Response model for getting coupon detail.
 */
data class KDPCouponDetailResponse(
    @SerializedName("coupon")
    val coupon: CouponDetailModel?
) : BaseOneAppResponse() {

    /**
     * Formats a coupon response.
     *
     * @return response of coupon details.
     */
    fun format(): KDPFormattedCouponDetailsModel? {
        // The result is non-null only when couponId, typeValue and couponExpiredAt are all set;
        // require throws inside runCatching when the expiry is missing, and getOrNull turns that
        // into null, which skips the build.
        return coupon?.couponId?.let { id ->
            coupon.typeValue?.let { type ->
                runCatching { require(coupon?.couponExpiredAt != null) }.getOrNull()
                    ?.let {
                        // The model copies the coupon's display fields, passes null as its second
                        // argument, and wraps the same coupon as a one-item list.
                        KDPFormattedCouponDetailsModel(
                            id,
                            null,
                            coupon.name,
                            coupon.description,
                            coupon.issuer,
                            coupon.address,
                            coupon.openingHour,
                            coupon.isOnlineShop,
                            type,
                            coupon.website,
                            coupon.phone,
                            coupon.email,
                            coupon.terms,
                            coupon.isUseAppPatchShopIcon,
                            listOf(coupon)
                        )
                    }
            }
        }
    }
}
