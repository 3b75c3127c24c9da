/*
 * Receives the option dialog model and the privilege tab model built by PrivilegePresenter.
 */
package com.valmera.projectsea.core.privilege

interface PrivilegeView {
    fun showAvailablePrivilegesOptionDialog(availableMemberOptionViewModels: AvailableMemberOptionViewModel)
    fun setPrivileges(viewModel: PrivilegeViewModel)
}
