/*
 * Holds the formatted strings, highlighted spannables and raw spending figures that the presenter
 * fills in one pass; a null spannable means that text has no content.
 */
package com.valmera.projectsea.core.membership.normal.gold

import android.text.SpannableString

/**
 * View Model for [GoldMemberView]
 */
class GoldMemberViewModel {
    var currentKDollarAmountStr: String = ""
    var upcomingExpiryKDollarDescSpannableString: SpannableString? = null
    var spendingAmountStr: String = ""
    var currentSpendingAmount: Int = 0
    var spendingAmountTarget: Int = 0
    var upgradeDescSpannableString: SpannableString? = null
    var spendingBarTitle: String = ""
    var showSpendingBar: Boolean = true
}
