/*
 * Parcelable display data for one gift. getDisplayExpiryDate reads the expiry date as yyyy-MM-dd
 * and reformats it with a pattern taken from the app strings.
 */
package com.valmera.projectsea.redeem.al.mygifts.detail

import android.os.Parcelable

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyGiftsDetailItem(
        val bgImage: String?,
        val rewardName: String?,
        val statusName: String? = null,
        val expiryDate: String?,
        val desc: String?,
        val status: Int?,
        val couponType: Int?,
): Parcelable {
    /**
     * Returns null when expiryDate is null, because the safe calls stop the chain before any
     * conversion.
     */
    fun getDisplayExpiryDate(): String? {
        return expiryDate?.toDate("yyyy-MM-dd")?.toDateStr(getAppString("v4_al_member_gift_myGift_details_expiryDate_dateFormat"))
    }
}
