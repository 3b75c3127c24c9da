/*
 * Holds the Gson-parsed reply to a B2B coupon assignment and extends BaseOneAppResponse. Data
 * keeps the coupon codes, the expiry text, a translated name and a raw points value.
 * validCouponPoints turns the loosely typed points value into an Int or null, and
 * CouponName.localized picks one translation based on the current app language.
 */
package com.valmera.projectsea.api.api.k11.response.coupon

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode

class K11AssignB2BCouponResponse(
    @SerializedName("data")
    val data: Data? = null,
) : BaseOneAppResponse() {
    class Data(
        @SerializedName("coupon_name")
        val couponName: CouponName? = null,
        @SerializedName("coupon_codes")
        val couponCodes: List<String>? = null,
        @SerializedName("coupon_expired_at")
        val couponExpiredAt: String? = null,
        @SerializedName("coupon_points")
        val couponPoints: JsonElement? = null,
    ) {
        // Points may arrive as a whole number or as a numeric string; anything else yields null.
        fun validCouponPoints(): Int? {
            val pointsElement = couponPoints ?: return null
            return when {
                pointsElement.isJsonNull -> null
                pointsElement.isJsonPrimitive -> {
                    val primitive = pointsElement.asJsonPrimitive
                    when {
                        primitive.isNumber -> {
                            val decimal = primitive.asBigDecimal
                            // Only values without a fraction pass. For example, 5.0 strips to
                            // scale 0 and gives 5, and 1E+3 strips to scale -3 and gives 1000,
                            // while 5.5 keeps scale 1 and gives null.
                            if (decimal.stripTrailingZeros().scale() <= 0) {
                                try {
                                    // Whole numbers outside the Int range, such as 3000000000,
                                    // throw here and so become null.
                                    decimal.intValueExact()
                                } catch (_: ArithmeticException) {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                        // Text is trimmed, so " 42 " gives 42, but "4.0" or "abc" give null
                        // because toIntOrNull accepts only integer text.
                        primitive.isString -> primitive.asString.trim().toIntOrNull()
                        else -> null
                    }
                }
                else -> null
            }
        }
    }

    class CouponName(
        @SerializedName("en")
        val en: String? = null,
        @SerializedName("zh-CN")
        val zhCN: String? = null,
        @SerializedName("zh-HK")
        val zhHK: String? = null,
    ) {
        /**
         * There is no fallback between languages: if the current language is zh_cn and zhCN is
         * absent, the result is an empty string, not the English name.
         */
        fun localized(): String = when (OneAppLanguageManager.currentLanguage) {
            LanguageCode.zh_cn -> zhCN
            LanguageCode.zh_hk -> zhHK
            else -> en
        }.orEmpty()
    }
}
