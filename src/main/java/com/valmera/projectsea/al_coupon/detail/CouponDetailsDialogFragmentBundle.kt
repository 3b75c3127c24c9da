/*
 * Wraps one formatted coupon details model as a Parcelable, so it can travel inside an Android
 * Bundle.
 */
package com.valmera.projectsea.al_coupon.detail

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponDetailsModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetailsDialogFragmentBundle(
    val model: AlFormattedCouponDetailsModel
) : Parcelable
