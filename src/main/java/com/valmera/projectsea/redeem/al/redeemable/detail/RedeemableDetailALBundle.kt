/*
 * Parcelable screen arguments holding the promotion id, reward id, nullable type and title.
 */
package com.valmera.projectsea.redeem.al.redeemable.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemableDetailALBundle(
    val promotionId: String,
    val rewardId: String,
    val type: Int?,
    val title: String
) : Parcelable
