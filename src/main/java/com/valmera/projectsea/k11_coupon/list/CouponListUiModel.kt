/*
 * Turns one formatted coupon list entry and an availability flag into the text, visibility, color
 * and image values for one coupon row. Each property is lazy, so it is computed on first read and
 * then kept. Most values read the first item of the list model inside runCatching, so an empty
 * item list yields an empty string, null or a default instead of throwing. Each visibility
 * property is derived from its matching string.
 */
package com.valmera.projectsea.k11_coupon.list

import android.view.View
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponListModel
import com.valmera.projectsea.api.api.k11.response.coupon.K11CouponListResponse.BaseCouponInfo.CouponStatus
import com.valmera.projectsea.base.utils.getAppString
import nwg.kdp.base.R
import nwg.kdp.base.utils.epochSecondToLocalDateTime
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.toNewDateFormat

/**
 * available only selects the accessibility description; every other property reads listModel
 * alone.
 */
data class CouponListUiModel(
    val listModel: K11FormattedCouponListModel,
    val available: Boolean,
) {
    /**
     * Empty when no item is active, which hides the line; a null display expiry gives the generic
     * different-dates text, otherwise the epoch-second expiry is formatted with the coupon date
     * pattern.
     */
    val validString: String by lazy {
        when {
            listModel.activeStatusItemCount() > 0 -> {
                when (val expiredAt = listModel.couponExpiredAtForValidUntilDisplay()) {
                    null -> getAppString("v5_k11_coupon_list_available_coupon_different_exp_date")
                    else -> getAppString("v5_k11_coupon_list_available_coupon_valid_date").safeFormat(
                        expiredAt.toLong()
                            .epochSecondToLocalDateTime()
                            .toNewDateFormat(getAppString("v5_k11_coupon_list_coupon_date_format")),
                    )
                }
            }
            else -> ""
        }
    }

    val validStringVisibility: Int by lazy {
        when (validString.isNotEmpty()) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Filled only for a set with more than one active item: a set with 3 active items gets the
     * count text formatted with 3, while 1 active item or a non-set entry gives an empty string.
     */
    val availableString: String by lazy {
        when {
            listModel.isSet -> {
                val activeItemCount = listModel.activeStatusItemCount()
                if (activeItemCount > 1) {
                    getAppString("v5_k11_coupon_list_available_coupon_number").safeFormat(activeItemCount)
                } else {
                    ""
                }
            }
            else -> ""
        }
    }

    val availableStringVisibility: Int by lazy {
        when (availableString.isNotEmpty()) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Expired shows the first item's expiry date, Used shows its redeem date or nothing when
     * usedAt is null, and any other status gives an empty string.
     */
    val usedOrRedeemString: String by lazy {
        runCatching {
            val firstItem = listModel.items.first()
            when (firstItem.status) {
                CouponStatus.Expired -> {
                    getAppString("v5_k11_coupon_list_coupon_expired_date").safeFormat(
                        firstItem.couponExpiredAt
                            .epochSecondToLocalDateTime()
                            .toNewDateFormat(getAppString("v5_k11_coupon_list_coupon_date_format")),
                    )
                }
                CouponStatus.Used -> {
                    when (val usedAt = firstItem.usedAt) {
                        null -> ""
                        else -> getAppString("v5_k11_coupon_list_coupon_redeem_date").safeFormat(
                            usedAt.toLong()
                                .epochSecondToLocalDateTime()
                                .toNewDateFormat(getAppString("v5_k11_coupon_list_coupon_date_format")),
                        )
                    }
                }
                else -> ""
            }
        }.getOrDefault("")
    }

    val usedOrRedeemStringVisibility: Int by lazy {
        when (usedOrRedeemString.isNotEmpty()) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Holds a color resource id; only Used gets the success color.
     */
    val usedOrRedeemStringColor: Int by lazy {
        runCatching {
            when (listModel.items.first().status) {
                CouponStatus.Used -> R.color.common_success
                else -> R.color.common_neutral_5
            }
        }.getOrDefault(R.color.common_neutral_5)
    }

    /**
     * INVISIBLE, not GONE, keeps the label's space in the row.
     */
    val expiringTextViewVisibility: Int by lazy {
        runCatching {
            when (listModel.showExpiredLabel()) {
                true -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }.getOrDefault(View.INVISIBLE)
    }

    /**
     * A fixed name string replaces the item's own logo when the patch shop icon flag is set.
     */
    val logoImage: String? by lazy {
        runCatching {
            val firstItem = listModel.items.first()
            when (firstItem.isUseAppPatchShopIcon) {
                true -> "K11oneapp_k11_placeholder_square_small"
                else -> firstItem.logoImage
            }
        }.getOrNull()
    }

    val issuer: String? by lazy {
        runCatching {
            val firstItem = listModel.items.first()
            when (firstItem.isParkingType) {
                true -> getAppString("v5_k11_coupon_list_name_parking")
                else -> firstItem.issuer
            }
        }.getOrNull()
    }

    /**
     * Hidden only for non-parking items using the patch shop icon; parking items keep it, since
     * issuer then holds the parking label.
     */
    val isIssuerVisibility: Int by lazy {
        runCatching {
            val firstItem = listModel.items.first()
            when (firstItem.isParkingType.not() && firstItem.isUseAppPatchShopIcon) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }.getOrDefault(View.VISIBLE)
    }

    val name: String? by lazy {
        runCatching {
            listModel.items.first().name
        }.getOrNull()
    }

    /**
     * Same condition as availableString, so the stack marker and the count text appear together.
     */
    val isStackedVisibility: Int by lazy {
        when (listModel.isSet && listModel.activeStatusItemCount() > 1) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Unavailable entries always get the used/expired id, whatever the status of their items.
     */
    val couponcllcontentDescription: String by lazy {
        when {
            available -> when {
                listModel.isSet && listModel.activeStatusItemCount() > 1 -> "button_kdpMemberCouponList_couponStack"
                else -> "button_kdpMemberCouponList_availableCouponItem"
            }
            else -> "button_kdpMemberCouponList_usedExpiredCouponItem"
        }
    }
}
