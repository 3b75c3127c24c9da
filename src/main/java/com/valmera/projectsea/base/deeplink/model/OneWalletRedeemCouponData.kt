/*
 * Parcelable wallet coupon redemption data; both refCode and bu may be null.
 */
package com.valmera.projectsea.base.deeplink.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneWalletRedeemCouponData(
    val refCode: String?,
    val bu: String?
): Parcelable
