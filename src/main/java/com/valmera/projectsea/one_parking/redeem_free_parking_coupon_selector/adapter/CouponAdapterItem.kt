/*
 * Row model for the coupon list. It wraps a coupon and its selected flag, and derives the values a
 * data-bound layout reads: visibilities, name, icon, days remaining, and an expiry label with its
 * color.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.adapter

import android.os.Parcelable
import android.view.View
import com.valmera.projectsea.api.util.TimeUtil
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toSafeFormat
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon
import kotlinx.parcelize.Parcelize

sealed class CouponAdapterItem {
    @Parcelize
    data class Item(val coupon: ParkingCoupon, val isSelected: Boolean) : CouponAdapterItem(), Parcelable {
        /**
         * When unselected, the check icon uses INVISIBLE and keeps its space, while the background
         * below uses GONE and is removed from layout.
         */
        val selectedCheckedIconVisibility get() = if (isSelected) View.VISIBLE else View.INVISIBLE
        val selectedBackgroundVisibility get() = if (isSelected) View.VISIBLE else View.GONE
        val name get() = coupon.name
        val icon get() = coupon.icon
        /**
         * Adds one to TimeUtil's count, so a coupon reported as 0 days left shows 1; it is
         * recomputed on every read.
         */
        val daysLeft: Int get() = TimeUtil.getDaysLeft(coupon.expiryDate) + 1
        val expiredDate: String get() {
            // For example, daysLeft 1 uses the singular expiry-day string, 5 uses the plural one,
            // and 10 uses the formatted expiry date. A null format result becomes an empty string.
            return if (daysLeft <= 1) {
                getAppString("v5_k11_parkingv3_select_coupon_expiry_day").toSafeFormat(
                    daysLeft
                ) ?: ""
            } else if (daysLeft <= 7) {
                getAppString("v5_k11_parkingv3_select_coupon_expiry_days").toSafeFormat(
                    daysLeft
                ) ?: ""
            } else {
                getAppString("v5_k11_parkingv3_select_coupon_valid_date").toSafeFormat(
                    TimeUtil.getDateStr(
                        coupon.expiryDate,
                        getAppString("v5_k11_parkingv3_select_coupon_valid_date_format")
                    )
                ) ?: ""
            }
        }
        /**
         * The first two branches both give the error color, so any daysLeft of 7 or less is shown
         * as an error and later expiries are shown in neutral.
         */
        val expiredDateColor: Int get() {
            return when {
                daysLeft <= 1 -> R.color.error
                daysLeft <= 7 -> R.color.error
                else -> R.color.common_neutral_4
            }
        }
    }
}
