/*
 * Turns one formatted coupon list entry into display values for a list row: localized date
 * strings, text colors, image and issuer text, and View visibility constants. Each property is
 * computed lazily on first read and then cached. The three string visibilities follow their
 * strings, so a label shows only when its string is non-empty. Every property that reads the first
 * item wraps it in runCatching, so an empty item list yields null or a fallback instead of
 * throwing.
 */
package com.valmera.projectsea.al_coupon.list

import android.view.View
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponListModel
import com.valmera.projectsea.api.api.al.response.coupon.AlCouponListResponse
import com.valmera.projectsea.base.utils.getAppString
import nwg.kdp.base.utils.epochSecondToLocalDateTime
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.toNewDateFormat

data class CouponListUiModel(
    val listModel: AlFormattedCouponListModel,
    val available: Boolean,
) {
    /**
     * Only lists with at least one active item get text. A shared expiry in epoch seconds is
     * formatted into the valid-until message, and a null expiry gives the different-expiry message
     * instead. Lists with no active items give "", which hides the label.
     */
    val validString by lazy {
        if (listModel.activeStatusItemCount() > 0) {
            listModel.couponExpiredAtForValidUntilDisplay()?.let { date ->
                getAppString("v5_al_coupon_list_available_coupon_valid_date").safeFormat(
                    date.toLong()
                        .epochSecondToLocalDateTime()
                        .toNewDateFormat(
                            getAppString("v5_al_coupon_list_coupon_date_format")
                        )
                )
            } ?: getAppString("v5_al_coupon_list_available_coupon_different_exp_date")
        } else {
            ""
        }
    }
    val validStringVisibility by lazy {
        if (validString.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
    val availableString by lazy {
        // Count text appears only for a set with more than one active item: a set with 3 active
        // items formats the count string with 3, while a single coupon or a set with 1 active item
        // gives "".
        if (listModel.isSet && listModel.activeStatusItemCount() > 1) {
            getAppString("v5_al_coupon_list_available_coupon_number")
                .safeFormat(listModel.activeStatusItemCount())
        } else {
            ""
        }
    }

    val availableStringVisibility by lazy {
        if (availableString.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Uses the first item only. Expired shows its expiry date, and Used shows its redeem date when
     * usedAt is present. Any other status, a Used item without usedAt, or an empty list gives "".
     */
    val usedOrRedeemString by lazy {
        runCatching {
            val item = listModel.items.first()
            if (item.status == AlCouponListResponse.BaseCouponInfo.CouponStatus.Expired) {
                getAppString("v5_al_coupon_list_coupon_expired_date").safeFormat(
                    item.couponExpiredAt.epochSecondToLocalDateTime()
                        .toNewDateFormat(getAppString("v5_al_coupon_list_coupon_date_format"))
                )
            } else if (item.status == AlCouponListResponse.BaseCouponInfo.CouponStatus.Used) {
                item.usedAt?.let { issuer ->
                    getAppString("v5_al_coupon_list_coupon_redeem_date").safeFormat(
                        issuer.toLong()
                            .epochSecondToLocalDateTime()
                            .toNewDateFormat(
                                getAppString("v5_al_coupon_list_coupon_date_format")
                            )
                    )
                }
            } else {
                null
            }
        }.getOrNull() ?: ""
    }

    val usedOrRedeemStringVisibility by lazy {
        if (usedOrRedeemString.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Used maps to the success color, while Expired, other statuses and an empty list all end on
     * neutral 5.
     */
    val usedOrRedeemStringColor by lazy {
        runCatching {
            val item = listModel.items.first()
            if (item.status == AlCouponListResponse.BaseCouponInfo.CouponStatus.Used) {
                nwg.kdp.base.R.color.common_success
            } else if (item.status == AlCouponListResponse.BaseCouponInfo.CouponStatus.Expired) {
                nwg.kdp.base.R.color.common_neutral_5
            } else {
                null
            }
        }.getOrNull() ?: nwg.kdp.base.R.color.common_neutral_5
    }

    val expiringTextViewVisibility by lazy {
        // Throwing when no label is needed routes to the INVISIBLE fallback, which keeps the
        // view's space, unlike GONE.
        runCatching {
            if (listModel.showExpiredLabel()) View.VISIBLE else throw Exception()
        }.getOrNull() ?: View.INVISIBLE
    }

    val logoImage by lazy {
        runCatching {
            val item = listModel.items.first()
            // Items flagged for the app patch shop icon use the fixed multishop image, and their
            // issuer text is hidden below.
            if (item.isUseAppPatchShopIcon) {
                "K11oneapp_kdp_coupon_multishop.png"
            } else {
                item.logoImage
            }
        }.getOrNull()
    }

    val issuer by lazy {
        runCatching {
            listModel.items.first().issuer
        }.getOrNull()
    }

    val isIssuerVisibility by lazy {
        runCatching {
            val item = listModel.items.first()
            if (item.isUseAppPatchShopIcon) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }.getOrNull() ?: View.VISIBLE
    }

    val name by lazy {
        runCatching {
            listModel.items.first().name
        }.getOrNull()
    }

    /**
     * Same condition as availableString, so the stacked indicator and the count text always appear
     * together.
     */
    val isStackedVisibility by lazy {
        if (listModel.isSet && listModel.activeStatusItemCount() > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
