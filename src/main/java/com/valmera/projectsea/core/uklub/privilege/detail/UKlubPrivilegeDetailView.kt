/*
 * Receives the mapped privilege view model, plus LoadDataView callbacks.
 */
package com.valmera.projectsea.core.uklub.privilege.detail

import com.valmera.projectsea.core.base.LoadDataView

interface UKlubPrivilegeDetailView : LoadDataView {
    fun setUKlubPrivilege(viewModel: UKlubPrivilegeDetailViewModel)
}
