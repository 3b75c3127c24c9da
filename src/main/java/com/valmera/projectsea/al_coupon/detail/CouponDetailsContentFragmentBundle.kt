/*
 * A parcelable carrier for a coupon detail model and an optional coupon type, passed as the
 * content view model's parameter.
 */
package com.valmera.projectsea.al_coupon.detail

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetailsContentFragmentBundle(
    val model: CouponDetailModel,
    val type: CouponDetailModel.CouponType?
) : Parcelable
