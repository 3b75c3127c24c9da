/*
 * Maps coupon records from the K11 API into a Parcelable model, so that checked coupons can be
 * passed between Android components.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.model.OneParkingEligibleCoupon
import com.valmera.projectsea.base.utils.toDate
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ParkingCoupon(
    val code: String,
    val name: String,
    val normalHours: Int,
    val expiryDate: Date,
    val icon: String,
) : Parcelable {
    companion object {
        // Coupons missing a required field or with an unparsable expiry date are skipped
        fun from(data: List<OneParkingEligibleCoupon>?) =
            data?.mapNotNull { item ->
                kotlin.runCatching {
                    // Each requireNotNull throws on a missing value, and runCatching turns that,
                    // or any failure inside toDate, into null, which mapNotNull then drops. Only
                    // icon is optional and becomes an empty string. A null input list yields an
                    // empty list.
                    ParkingCoupon(
                        code = requireNotNull(item.code),
                        name = requireNotNull(item.name),
                        normalHours = requireNotNull(item.normalHours),
                        expiryDate = requireNotNull(item.expiryDate?.toDate("MM/dd/yyyy")),
                        icon = item.icon ?: "",
                    )
                }.getOrNull()
            } ?: listOf()
    }
}
