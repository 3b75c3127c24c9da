/*
 * Parcelable holder of a coupon id and a flag marking it as a set.
 */
package com.valmera.projectsea.al_coupon.preloading.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetailBundle(
    val id: String,
    val isSet: Boolean,
) : Parcelable
