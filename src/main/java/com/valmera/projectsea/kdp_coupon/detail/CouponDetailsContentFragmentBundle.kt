/*
 * Carries a coupon detail model and an optional coupon type as one Parcelable value, so both can
 * travel inside an Android Bundle.
 */
package com.valmera.projectsea.kdp_coupon.detail

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetailsContentFragmentBundle(
    val model: CouponDetailModel,
    val type: CouponDetailModel.CouponType?,
) : Parcelable
