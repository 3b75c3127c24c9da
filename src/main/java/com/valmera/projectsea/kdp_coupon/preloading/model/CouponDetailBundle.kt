/*
 * Parcelable pair of an id and an isSet flag that tells the preloading view model which detail to
 * fetch.
 */
package com.valmera.projectsea.kdp_coupon.preloading.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetailBundle(
    val id: String,
    val isSet: Boolean
) : Parcelable {

    override fun toString(): String {
        return "CouponDetailBundle(id=$id, isSet=$isSet)"
    }
}
