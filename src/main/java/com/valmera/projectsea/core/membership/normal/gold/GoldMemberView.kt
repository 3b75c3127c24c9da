/*
 * Receives the prepared gold member display model from the presenter.
 */
package com.valmera.projectsea.core.membership.normal.gold

interface GoldMemberView {
    fun setKDollarAndSpending(viewModel: GoldMemberViewModel)
}
