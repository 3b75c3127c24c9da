/*
 * Parcelable pair of a coupon id and a flag choosing set lookup.
 */
package com.valmera.projectsea.k11_coupon.preloading.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetailBundle(
    val id: String,
    val isSet: Boolean,
) : Parcelable
