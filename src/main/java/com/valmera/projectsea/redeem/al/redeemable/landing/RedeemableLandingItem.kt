/*
 * Parcelable header content for the redeemable landing page, with every field nullable.
 */
package com.valmera.projectsea.redeem.al.redeemable.landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemableLandingItem(
        val bgImage: String?,
        val title: String?,
        val subTitle: String?
) : Parcelable
