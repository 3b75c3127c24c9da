/*
 * Nullable background image, title and description shown for one redeemable reward.
 */
package com.valmera.projectsea.redeem.al.redeemable.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemableDetailItem(
    val bgImage: String?,
    val title: String?,
    val desc: String?
) : Parcelable
