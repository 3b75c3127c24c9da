/*
 * Wraps one formatted coupon details model in a Parcelable holder, so it can be stored in an
 * Android Bundle.
 */
package com.valmera.projectsea.kdp_coupon.detail

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponDetailsModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetailsDialogFragmentBundle(
    val model: KDPFormattedCouponDetailsModel
) : Parcelable
