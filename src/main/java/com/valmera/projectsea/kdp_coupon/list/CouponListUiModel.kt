/*
 * Wraps one formatted coupon list entry and an availability flag, and lazily derives the text,
 * visibility, colour resource and accessibility label a coupon row binds to, each computed once
 * per instance. Most values read only the first item, and runCatching turns an empty item list,
 * where first() throws, into a fallback value. Each of the three row texts has a visibility
 * derived from whether it is empty, so a blank text is always hidden. Dates are epoch seconds
 * rendered with one shared date-format string.
 */
package com.valmera.projectsea.kdp_coupon.list

import android.view.View
import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponListModel
import com.valmera.projectsea.api.api.kdp.response.coupon.KDPCouponListResponse.BaseCouponInfo.CouponStatus
import com.valmera.projectsea.base.utils.getAppString
import nwg.kdp.base.R
import nwg.kdp.base.utils.epochSecondToLocalDateTime
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.toNewDateFormat

data class CouponListUiModel(val listModel: KDPFormattedCouponListModel, val available: Boolean) {
    val validString: String by lazy {
        // Shown only when at least one item is active; a single shared expiry date is formatted
        // when one is returned, otherwise the generic differing-dates text is used.
        if (listModel.activeStatusItemCount() > 0) {
            listModel.couponExpiredAtForValidUntilDisplay()?.let {
                val d = it.toLong().epochSecondToLocalDateTime().toNewDateFormat(getAppString("v5_coupon_list_coupon_date_format"))
                getAppString("v5_coupon_list_available_coupon_valid_date").safeFormat(d)
            } ?: kotlin.run {
                getAppString("v5_coupon_list_available_coupon_different_exp_date")
            }
        } else ""
    }

    val validStringVisibility: Int by lazy {
        if (validString.isNotEmpty()) View.VISIBLE else View.GONE
    }

    val availableString: String by lazy {
        if (listModel.isSet) {
            val number = listModel.activeStatusItemCount()
            // A set with one active item shows no count; with three active items the count string
            // is formatted with 3.
            if (number > 1) {
                getAppString("v5_coupon_list_available_coupon_number").safeFormat(number)
            } else ""
        } else ""
    }

    val availableStringVisibility: Int by lazy {
        if (availableString.isNotEmpty()) View.VISIBLE else View.GONE
    }

    val usedOrRedeemString: String by lazy {
        // Failures in date conversion or formatting are also caught, leaving the text empty and
        // hidden.
        kotlin.runCatching {
            val item = listModel.items.first()
            when (item.status) {
                CouponStatus.Expired -> {
                    val d = item.couponExpiredAt.epochSecondToLocalDateTime().toNewDateFormat(getAppString("v5_coupon_list_coupon_date_format"))
                    getAppString("v5_coupon_list_coupon_expired_date").safeFormat(d)
                }

                CouponStatus.Used -> {
                    // A used coupon without usedAt yields null, so the text falls back to empty.
                    item.usedAt?.let {
                        val d = it.toLong().epochSecondToLocalDateTime().toNewDateFormat(getAppString("v5_coupon_list_coupon_date_format"))
                        getAppString("v5_coupon_list_coupon_redeem_date").safeFormat(d)
                    }
                }

                else -> null
            }
        }.getOrNull() ?: ""
    }

    val usedOrRedeemStringVisibility: Int by lazy {
        if (usedOrRedeemString.isNotEmpty()) View.VISIBLE else View.GONE
    }

    val usedOrRedeemStringColor: Int by lazy {
        // Empty lists and statuses other than Expired and Used fall back to the neutral colour.
        kotlin.runCatching {
            val item = listModel.items.first()
            when (item.status) {
                CouponStatus.Expired -> R.color.common_neutral_5
                CouponStatus.Used -> R.color.common_success
                else -> null
            }
        }.getOrNull() ?: R.color.common_neutral_5
    }

    val expiringTextViewVisibility: Int by lazy {
        runCatching {
            // check throws when no expiring label is due, and runCatching maps that to INVISIBLE,
            // so the label keeps its layout space instead of collapsing.
            check(listModel.showExpiredLabel())
            View.VISIBLE
        }.getOrNull() ?: View.INVISIBLE
    }

    val logoImage: String? by lazy {
        kotlin.runCatching {
            val item = listModel.items.first()
            // Items using the patched shop icon show a fixed image name instead of their own logo,
            // and their issuer is hidden.
            if (item.isUseAppPatchShopIcon) {
                "K11oneapp_kdp_coupon_multishop.png"
            } else item.logoImage
        }.getOrNull()
    }

    val issuer: String? by lazy {
        kotlin.runCatching { listModel.items.first().issuer }.getOrNull()
    }

    val isIssuerVisibility: Int by lazy {
        kotlin.runCatching {
            if (listModel.items.first().isUseAppPatchShopIcon) {
                View.GONE
            } else View.VISIBLE
        }.getOrNull() ?: View.VISIBLE
    }

    val name: String? by lazy {
        kotlin.runCatching { listModel.items.first().name }.getOrNull()
    }

    val isStackedVisibility: Int by lazy {
        // Same condition as the stack branch of the content description, so the stacked look and
        // the stack label appear together.
        if (listModel.isSet && listModel.activeStatusItemCount() > 1) View.VISIBLE else View.GONE
    }

    val couponcllcontentDescription: String by lazy {
        if (available) {
            if (listModel.isSet && listModel.activeStatusItemCount() > 1) {
                "button_kdpMemberCouponList_couponStack"
            } else "button_kdpMemberCouponList_availableCouponItem"
        } else "button_kdpMemberCouponList_usedExpiredCouponItem"
    }
}
