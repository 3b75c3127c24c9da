package com.valmera.projectsea.core.membership.normal.black

import android.text.SpannableString

/**
 * Plain holder that BlackMemberPresenter fills; these defaults apply until it does.
 */
class BlackMemberViewModel {
    /**
     * Holds "-" when the K Dollar amount is unknown.
     */
    var currentKDollarAmountStr: String = ""

    // The highlighted desc for upcoming expiry K Dollars
    var upcomingExpiryKDollarDescSpannableString: SpannableString? = null

    // Whether the spending threshold is hit
    var spendingFulfilled: Boolean = false

    // The formatted current spending amount
    var spendingAmountStr: String = ""
    var currentSpendingAmount: Int = 0
    var spendingAmountTarget: Int = 0

    // The desc for upgrading
    var upgradeDescSpannableString: SpannableString? = null

    // The desc for threshold fulfilled
    var fulfilledDesc: String = ""

    var spendingBarTitle: String = ""

    /**
     * The presenter sets this false when there is no target amount.
     */
    var showSpendingBar: Boolean = true
}
