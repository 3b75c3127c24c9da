package nwd.kdp.shared.network.response.kdp.coupon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.coupon.KDPFormattedCouponDetailsModel
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPCouponSetDetailResponse(
    @SerialName("data")
    val data: Data?
) : BaseKDPResponse() {

    /**
     * Returns null when data, coupons, coupon_set_id or type is missing. The other fields pass
     * through as they are, null included.
     */
    fun format(): KDPFormattedCouponDetailsModel? {
        val couponData = data ?: return null
        // Only coupons that carry both an id and an expiry date are kept
        val couponList = couponData.coupons?.filter { it.couponId != null && it.couponExpiredAt != null } ?: return null
        // A coupon list that is empty, or left empty by the filter, still yields a model.
        val couponSetId = couponData.couponSetId ?: return null
        val typeValue = couponData.typeValue ?: return null
        // Arguments are positional and many share the type String?, so a swapped pair still
        // compiles. Keep this order matched to the model's constructor.
        return KDPFormattedCouponDetailsModel(
            null,
            couponSetId,
            couponData.name,
            couponData.description,
            couponData.issuer,
            couponData.address,
            couponData.openingHour,
            couponData.isOnlineShop,
            typeValue,
            couponData.website,
            couponData.phone,
            couponData.email,
            couponData.terms,
            couponList,
            couponData.isUseAppPatchShopIcon,
        )
    }

    @Serializable
    data class Data(
        @SerialName("name")
        val name: String?,
        @SerialName("description")
        val description: String?,
        @SerialName("issuer")
        val issuer: String?,
        @SerialName("address")
        val address: String?,
        @SerialName("opening_hour")
        val openingHour: String?,
        @SerialName("website")
        val website: String?,
        @SerialName("phone")
        val phone: String?,
        @SerialName("email")
        val email: String?,
        @SerialName("terms")
        val terms: String?,
        @SerialName("is_online_shop")
        val isOnlineShop: Boolean?,
        @SerialName("type")
        val typeValue: Long?,
        @SerialName("coupon_set_id")
        val couponSetId: String?,
        @SerialName("coupons")
        val coupons: List<CouponDetailModel>?,
        @SerialName("is_use_app_patch_shop_icon")
        val isUseAppPatchShopIcon: Boolean?,
    )
}
