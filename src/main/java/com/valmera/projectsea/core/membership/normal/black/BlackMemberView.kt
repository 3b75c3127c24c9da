/*
 * Receives the fully formatted BlackMemberViewModel that the presenter builds for display.
 */
package com.valmera.projectsea.core.membership.normal.black

interface BlackMemberView {
    fun setKDollarAndSpending(viewModel: BlackMemberViewModel)
}
