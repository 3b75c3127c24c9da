/*
 * Holds everything one K11 spending card needs to render: visibility flags, text, progress-bar
 * values and a click callback. isShowCardTag derives the tag's visibility from these fields, and
 * isSame compares only the displayed content so callers can skip redundant updates.
 */
package com.valmera.projectsea.home.memberclub.member.k11

import android.text.SpannableString

import com.valmera.projectsea.base.appflow.AssetFile

data class MemberClubMemberK11SpendingDisplayModel (
    val isShow: Boolean,
    val isShowBV: Boolean,
    val isShowStatusMessage: Boolean,
    val tierRevampEnabled: Boolean,
    val title: CharSequence,
    val pointDisplay: String,
    val allK11Spending: String? = null,
    val allMUSEASpending: String? = null,
    val upgradeDesc: SpannableString?,
    val memberStatusMessage: CharSequence? = null,
    val memberSinceDate: CharSequence,
    val nextCard: AssetFile.Image?,
    val memberStatusImage: AssetFile.Image? = null,
    val nextCardText: String,
    val barProgress: Int,
    val barMax: Int,
    val onClick: () -> Unit
) {
    /**
     * The tag appears when there is a next-card image or non-empty text, but never while the BV
     * view is shown; for example, nextCard null, nextCardText "Gold" and isShowBV false give true.
     */
    val isShowCardTag: Boolean
        get() = (nextCard != null || nextCardText.isNotEmpty()) && !isShowBV

    // Compares only the fields that affect what is displayed; text is compared by content.
    fun isSame(displayModel: MemberClubMemberK11SpendingDisplayModel): Boolean {
        // isShowStatusMessage, tierRevampEnabled, the spending strings, the status message and
        // image, memberSinceDate and onClick are not compared, so a change in only those still
        // returns true.
        return isShow == displayModel.isShow
            && isShowBV == displayModel.isShowBV
            && title.contentEquals(displayModel.title)
            && pointDisplay == displayModel.pointDisplay
            && upgradeDesc.contentEquals(displayModel.upgradeDesc)
            && nextCard == displayModel.nextCard
            && nextCardText == displayModel.nextCardText
            && barProgress == displayModel.barProgress
            && barMax == displayModel.barMax
    }
}
