/*
 * Parcelable coupon record whose status and raw date string are turned into localized display text
 * each time they are read.
 */
package com.valmera.projectsea.redeem.al.model

import android.os.Parcelable

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.redeem.al.ui.drawer.GiftCouponType

import kotlinx.parcelize.Parcelize

@Parcelize
class GiftCouponItemAL(
    val couponName: String,
    val couponStatus: GiftCouponStatusAL?,
    val couponDate: String?,
    val couponId: String?,
    val couponType : GiftCouponType,
    val memberName: String?,
    val clubMemberNo: String?,
    val couponNo: String?,
    val desc: String?
) : Parcelable {
    /**
     * Recomputed on every read. A null status, or any status not listed, yields an empty string.
     */
    val couponTypeName get() = when (couponStatus) {
        GiftCouponStatusAL.VALID -> getAppString("v4_al_member_gift_myGift_selectGift_status_valid")
        GiftCouponStatusAL.REDEEMED -> getAppString("v4_al_member_gift_myGift_selectGift_status_redeemed")
        GiftCouponStatusAL.CANCELLED-> getAppString("v4_al_member_gift_myGift_selectGift_status_cancelled")
        GiftCouponStatusAL.EXPIRED -> getAppString("v4_al_member_gift_myGift_selectGift_status_expired")
        else -> ""
    }
    /**
     * Parses couponDate with the pattern yyyy-MM-dd HH:mm:ss, reformats it with a localized date
     * pattern and inserts it into a localized template. A null couponDate or a null parse result
     * inserts an empty string, so the template text is still returned.
     */
    val redeemDate: String get() {
        val date = couponDate?.let { toDate(it, "yyyy-MM-dd HH:mm:ss") }
        return String.format(
            getAppString("v4_al_member_gift_myGift_selectGift_redeemedDate"),
            date?.let {
                it.toDateStr(getAppString("v4_al_member_gift_myGift_selectGift_redeemedDate_dateFormat"))
            } ?: "",
        )
    }
}
