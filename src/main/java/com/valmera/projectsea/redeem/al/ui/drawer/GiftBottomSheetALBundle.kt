/*
 * Parcels the coupons for the gift bottom sheet and the key its pick result returns under.
 */
package com.valmera.projectsea.redeem.al.ui.drawer

import android.os.Parcelable
import com.valmera.projectsea.redeem.al.model.GiftCouponItemAL
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftBottomSheetALBundle(
    val REQUEST_KEY: String,
    val couponItems: List<GiftCouponItemAL>
) : Parcelable
