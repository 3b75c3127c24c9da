/*
 * Parcelable promotion data whose displayTitle substitutes an app string resource when the title
 * is empty.
 */
package com.valmera.projectsea.redeem.al.redeemable.landing

import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class RedeemableLandingALBundle(
    val promotionId: String,
    val type: Int?,
    val title: String
) : Parcelable {

    val displayTitle: String
        get() {
            // Only a zero-length title triggers the fallback; a whitespace-only title is returned
            // unchanged.
            if (title.isEmpty()) {
                return getAppString("v4_al_member_gift_myGift_details_header")
            }
            return title
        }
}
