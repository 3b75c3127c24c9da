/*
 * Holds the wallet list's single flag; @Parcelize makes it Parcelable so it can be stored in a
 * Bundle.
 */
package com.valmera.projectsea.al_coupon.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponWalletListFragmentBundle(
    val goToRedeemList: Boolean = false
) : Parcelable
