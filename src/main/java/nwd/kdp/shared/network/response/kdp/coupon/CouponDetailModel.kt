package nwd.kdp.shared.network.response.kdp.coupon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.kdp.coupon.KDPCouponListResponse.BaseCouponInfo
import nwd.kdp.shared.network.serializer.CouponStatusSerializer

/**
 * One coupon of the coupon detail / coupon set detail responses.
 */
@Serializable
data class CouponDetailModel(
    @SerialName("coupon_id")
    val couponId: String? = null,
    @SerialName("name")
    override val name: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("issuer")
    override val issuer: String? = null,
    @SerialName("address")
    val address: String? = null,
    @SerialName("opening_hour")
    val openingHour: String? = null,
    @SerialName("is_online_shop")
    val isOnlineShop: Boolean? = null,
    @SerialName("type")
    val typeValue: Long? = null,
    @SerialName("website")
    val website: String? = null,
    @SerialName("phone")
    val phone: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("terms")
    val terms: String? = null,
    @SerialName("is_use_app_patch_shop_icon")
    val isUseAppPatchShopIcon: Boolean? = null,
    @SerialName("coupon_expired_at")
    override val couponExpiredAt: Long? = null,
    @SerialName("status")
    @Serializable(with = CouponStatusSerializer::class)
    override val status: BaseCouponInfo.CouponStatus? = null,
    @SerialName("logo_image")
    override val logoImage: String? = null,
    @SerialName("code")
    override val code: String? = null,
    @SerialName("kdp_points")
    val kdpPoints: Long? = null,
) : BaseCouponInfo()
