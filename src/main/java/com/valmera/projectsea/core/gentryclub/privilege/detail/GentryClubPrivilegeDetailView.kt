/*
 * Declares what the detail screen must show and do, beyond the loading feedback inherited from its
 * base view.
 */
package com.valmera.projectsea.core.gentryclub.privilege.detail

import com.valmera.projectsea.core.base.LoadDataView

interface GentryClubPrivilegeDetailView: LoadDataView {

    fun openPage(destinationId: String, dataId: String)
    fun setPrivilege(viewModel: GentryClubPrivilegeDetailViewModel)
    fun callShop(telephoneNumber: String)
}
