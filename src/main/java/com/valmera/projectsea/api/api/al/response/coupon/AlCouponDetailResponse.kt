/*
 * Turns a parsed single-coupon reply into the shared formatted coupon model, or null when the
 * coupon, its id, its type or its expiry is missing; couponSetId stays null to mark a lone coupon.
 */
package com.valmera.projectsea.api.api.al.response.coupon

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponDetailsModel
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class AlCouponDetailResponse(
    @SerializedName("coupon")
    val coupon: CouponDetailModel?
) : ALBaseResponse() {

    fun format(): AlFormattedCouponDetailsModel? {
        // A null coupon or null id ends here, and past this point coupon is known to be non-null.
        val couponId = coupon?.couponId ?: return null
        val typeValue = coupon.typeValue ?: return null
        // require throws on a null expiry, and runCatching captures that throw as a failure, which
        // is checked next.
        val result = runCatching {
            require(coupon?.couponExpiredAt != null)
        }

        if (result.isFailure) return null

        // originalItems holds the single coupon, giving it the same list shape as a coupon set.
        return AlFormattedCouponDetailsModel(
            couponId = couponId,
            couponSetId = null,
            name = coupon.name,
            description = coupon.description,
            issuer = coupon.issuer,
            address = coupon.address,
            openingHour = coupon.openingHour,
            website = coupon.website,
            phone = coupon.phone,
            email = coupon.email,
            terms = coupon.terms,
            isOnlineShop = coupon.isOnlineShop,
            typeValue = typeValue,
            isUseAppPatchShopIcon = coupon.isUseAppPatchShopIcon,
            originalItems = listOf(coupon)
        )
    }

}
