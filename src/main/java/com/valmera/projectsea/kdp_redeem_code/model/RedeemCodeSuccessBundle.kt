/*
 * Wraps a coupon point count as a Parcelable so it can travel between Android components.
 */
package com.valmera.projectsea.kdp_redeem_code.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemCodeSuccessBundle(val couponPoints: Int) : Parcelable
