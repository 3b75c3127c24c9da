/*
 * Turns a coupon detail response into the formatted details model, or into null when required data
 * is missing. The single coupon supplies both the detail fields and the one-element items list.
 */
package nwd.kdp.shared.network.response.kdp.coupon

import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.coupon.KDPFormattedCouponDetailsModel
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPCouponDetailResponse(
    val coupon: CouponDetailModel?,
): BaseKDPResponse() {
    fun format(): KDPFormattedCouponDetailsModel? {

        // A missing coupon, couponId or typeValue yields null rather than a partial model.
        if (coupon == null || coupon.couponId == null || coupon.typeValue == null) {
            return null
        }

        // require throws when the expiry is null, and runCatching turns that into false, so a
        // coupon without expiry also yields null.
        val _assertAttr =
            kotlin.runCatching { require(coupon.couponExpiredAt != null) }
                .fold(onSuccess = { true }, onFailure = { false })
        if (!_assertAttr) {
            return null
        }

        val _couponList = listOf(coupon)
        return KDPFormattedCouponDetailsModel(
            couponId = coupon.couponId,
            couponSetId = null,
            name = coupon.name,
            description = coupon.description,
            issuer = coupon.issuer,
            address = coupon.address,
            openingHour = coupon.openingHour,
            isOnlineShop = coupon.isOnlineShop,
            typeValue = coupon.typeValue,
            website = coupon.website,
            phone = coupon.phone,
            email = coupon.email,
            terms = coupon.terms,
            items = _couponList,
            isUseAppPatchShopIcon = coupon.isUseAppPatchShopIcon
        )
    }
}
