/*
 * Immutable value holding a promotion id, reward id, integer type and title for Parcel transfer.
 */
package com.valmera.projectsea.redeem.al.redeemable.detailsurvey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the four constructor properties.
 */
@Parcelize
data class RedeemableDetailSurveyALBundle(
    val promotionId: String,
    val rewardId: String,
    val type: Int,
    val title: String
) : Parcelable
