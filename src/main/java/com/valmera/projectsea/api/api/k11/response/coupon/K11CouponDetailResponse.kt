/*
 * Turns a single-coupon detail reply into the shared K11FormattedCouponDetailsModel. It returns
 * null when the coupon, its id, its type or its expiry date is missing.
 */
package com.valmera.projectsea.api.api.k11.response.coupon

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11CouponDetailResponse(
    @SerializedName("coupon")
    val coupon: CouponDetailModel?,
) : BaseOneAppResponse() {
    fun format(): K11FormattedCouponDetailsModel? {
        return kotlin.run {
            this.coupon?.run {
                // Because run is inline, these labelled returns end only the run block, and format
                // then returns that null.
                val couponId = couponId ?: return@run null
                val typeValue = typeValue ?: return@run null

                // A coupon without an expiry date is not shown.
                runCatching {
                    require(this@K11CouponDetailResponse.coupon?.couponExpiredAt != null)
                }.onFailure {
                    // require throws when the expiry is absent; runCatching catches the exception,
                    // and this return exits format itself with null.
                    return null
                }

                // The one coupon is wrapped in a list so that single coupons and coupon sets both
                // fill originalItems; couponSetId stays null below.
                val coupons = listOf(this@K11CouponDetailResponse.coupon)

                return K11FormattedCouponDetailsModel(
                    couponId = couponId,
                    couponSetId = null,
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
}
