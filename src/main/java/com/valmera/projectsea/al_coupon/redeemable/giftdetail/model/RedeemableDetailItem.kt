/*
 * Four nullable display strings for one redeemable gift detail, parcelable so it can be passed
 * through Android bundles.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftdetail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemableDetailItem(
    val bgImage: String?,
    val title: String?,
    val desc: String?,
    val couponTerms: String?
) : Parcelable
