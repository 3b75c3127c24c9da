package com.valmera.projectsea.api.api.kdp.response.coupon

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.response.coupon.KDPCouponListResponse.BaseCouponInfo
import com.valmera.projectsea.base.utils.NumberUtils
import com.valmera.projectsea.base.utils.NumberUtils.convertKPointToKDollar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One coupon of the coupon detail / coupon set detail responses.
 */
@Parcelize
data class CouponDetailModel(
    @SerializedName("coupon_id")
    val couponId: String?,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("issuer")
    override val issuer: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("opening_hour")
    val openingHour: String?,
    @SerializedName("is_online_shop")
    val isOnlineShop: Boolean?,
    @SerializedName("type")
    val typeValue: Long?,
    @SerializedName("website")
    val website: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("terms")
    val terms: String?,
    @SerializedName("is_use_app_patch_shop_icon")
    val isUseAppPatchShopIcon: Boolean?,
    @SerializedName("coupon_start_time")
    val couponStartTime: Long?,
    @SerializedName("coupon_expired_at")
    override val couponExpiredAt: Long?,
    @SerializedName("status")
    val statusInt: Int?,
    @SerializedName("logo_image")
    override val logoImage: String?,
    @SerializedName("code")
    override val code: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("promo_code")
    val promoCode: String?,
    @SerializedName("instruction")
    val instruction: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("display_qr_code")
    val displayQRCode: Boolean?,
    @SerializedName("pin_code")
    val pinCode: String?,
    @SerializedName("partner_code")
    val partnerCode: String?,
    @SerializedName("kdp_points")
    val kdpPoints: Long?,
    @SerializedName("reward_cert_id")
    val rewardCertId: String?,
    @SerializedName("eligible_malls")
    val eligibleMalls: List<String>?,
) : BaseCouponInfo(), Parcelable {

    /**
     * An unknown or missing status code gives null.
     */
    @IgnoredOnParcel
    override val status: BaseCouponInfo.CouponStatus?
        get() = BaseCouponInfo.CouponStatus.entries.firstOrNull { it.value == statusInt }

    /**
     * The coupon's points in K dollars, as currency text; null without points.
     */
    @IgnoredOnParcel
    val formattedKDollar: String?
        get() = kdpPoints?.toDouble()?.convertKPointToKDollar()?.let { NumberUtils.convertToCurrencyString(it) }

    /**
     * The coupon's type by its type code, read as the formatted coupon details read theirs, from
     * this coupon's own fields: 5 by url, promo code, instruction, then image; 6 Merchant when the
     * QR code is shown, else Pin.
     */
    @IgnoredOnParcel
    val type: CouponType?
        get() = when (typeValue) {
            1L -> CouponType.KDollar
            2L -> CouponType.Birthday
            5L -> when {
                url != null -> CouponType.PromoLink
                promoCode != null -> CouponType.PromoCode
                instruction != null -> CouponType.PromoStatic
                image != null -> CouponType.Merchant
                else -> null
            }
            6L -> if (displayQRCode == true) CouponType.Merchant else CouponType.Pin
            7L -> CouponType.QR
            else -> null
        }

    enum class CouponType {
        KDollar, Birthday, PromoLink, PromoCode, PromoStatic, Merchant, Pin, QR,
    }

    /** Expires within seven days from now, as the coupon list marks its items. */
    fun isExpiringIn7Days(): Boolean =
        couponExpiredAt?.let { it - System.currentTimeMillis() / 1000 <= 7 * 86400 } == true
}
