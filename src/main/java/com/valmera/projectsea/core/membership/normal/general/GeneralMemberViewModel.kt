/*
 * Mutable holder of preformatted strings, spans and spending numbers that GeneralMemberPresenter
 * fills in full and hands to GeneralMemberView in one call.
 */
package com.valmera.projectsea.core.membership.normal.general

import android.text.SpannableString

class GeneralMemberViewModel {
    var currentKDollarAmountStr: String = ""
    var upcomingExpiryKDollarDescSpannableString: SpannableString? = null
    var upgradeDescSpannableString: SpannableString? = null
    var currentSpendingAmount = 0
    var spendingAmountTarget = 0
    var spendingAmountStr = ""
    var spendingBarTitle = ""
    var showSpendingBar = true
}
