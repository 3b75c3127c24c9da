/*
 * Receives the finished view model from GeneralMemberPresenter in a single call.
 */
package com.valmera.projectsea.core.membership.normal.general

interface GeneralMemberView {
    fun setKDollarAndSpending(viewModel: GeneralMemberViewModel)
}
