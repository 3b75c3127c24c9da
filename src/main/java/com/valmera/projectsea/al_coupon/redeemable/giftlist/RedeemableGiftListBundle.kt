/*
 * Parcelable navigation argument for the gift list screen, carrying a promotion id, an optional
 * type and a title that can fall back to a default header.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftlist

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemableGiftListBundle(
    val promotionId: String,
    val type: Int?,
    val title: String
) : Parcelable {
    /**
     * Only an empty title falls back to the localized header. A title made only of whitespace is
     * shown as is.
     */
    val displayTitle: String
        get() = title.ifEmpty { getAppString("v4_al_member_gift_myGift_details_header") }

}
