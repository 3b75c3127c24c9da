/*
 * Parcelable payload carrying a coupon detail model and an optional coupon type into the detail
 * content view model.
 */
package com.valmera.projectsea.k11_coupon.detail

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetailsContentFragmentBundle(
  val model: CouponDetailModel,
  val type: CouponDetailModel.CouponType?,
) : Parcelable
