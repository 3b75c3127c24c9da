/*
 * Holds a point string, an expiry date and three click callbacks for display. The expiry date and
 * top-up button hide as GONE, so they take no layout space when hidden.
 */
package com.valmera.projectsea.home.memberclub.member.kdp

import android.view.View

data class MemberClubMemberKDPOriginalKDollarDisplayModel(
    val visibleShowExpDate: Boolean,
    val visibleShowTopUpButton: Boolean,
    val point: String,
    val kDollarExpDate: CharSequence,
    val onClickDollarText: () -> Unit,
    val onClickUseButton: () -> Unit,
    val onClickTopUpButton: () -> Unit,
) {
    fun getVisibleShowExpDateVisibility(): Int = if (visibleShowExpDate) View.VISIBLE else View.GONE
    fun getVisibleShowTopUpButtonVisibility(): Int = if (visibleShowTopUpButton) View.VISIBLE else View.GONE
}
