/*
 * Parcelable wrapper around the formatted coupon-details model, parceled through @Parcelize so it
 * fits in a Bundle.
 */
package com.valmera.projectsea.k11_coupon.detail

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetailsDialogFragmentBundle(
    val model: K11FormattedCouponDetailsModel,
) : Parcelable
