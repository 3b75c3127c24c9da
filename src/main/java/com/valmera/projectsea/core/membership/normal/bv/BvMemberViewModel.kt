/*
 * Holds display-ready values passed from presenter to view; a null expiry description means there
 * is nothing to show.
 */
package com.valmera.projectsea.core.membership.normal.bv

import android.text.SpannableString

class BvMemberViewModel {

    var currentKDollarAmountStr: String = ""
    var upcomingExpiryKDollarDescSpannableString: SpannableString? = null
    var spendingAmountStr: String = ""
    var spendingBarTitle: String = ""
    var showSpendingBar = true
}
