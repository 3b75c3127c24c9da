/*
 * Holds a point string and an expiry date for display. A hidden expiry date uses INVISIBLE, so it
 * keeps its layout space.
 */
package com.valmera.projectsea.home.memberclub.member.kdp

import android.view.View

data class MemberClubMemberKDPKDollarDisplayModel(
    val visibleShowExpDate: Boolean,
    val point: String,
    val kDollarExpDate: CharSequence,
) {
    fun getVisibleShowExpDateVisibility(): Int = if (visibleShowExpDate) View.VISIBLE else View.INVISIBLE
}
