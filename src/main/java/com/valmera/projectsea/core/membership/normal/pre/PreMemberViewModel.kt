/*
 * Mutable holder handed to PreMemberView.setSpending: spending text and amounts, an optional
 * styled upgrade description and bar visibility.
 */
package com.valmera.projectsea.core.membership.normal.pre

import android.text.SpannableString

class PreMemberViewModel {
    var spendingAmountStr: String = ""
    var spendingBarTitle: String = ""
    var currentSpendingAmount: Int = 0
    var spendingAmountTarget: Int = 0
    var upgradeDescSpannableString: SpannableString? = null
    var showSpendingBar: Boolean = true
}
