/*
 * Screen contract that adds receiving converted row models to the loading-view callbacks.
 */
package com.valmera.projectsea.core.gentryclub.privilege.list

import com.valmera.projectsea.core.base.LoadDataView

interface GentryClubPrivilegeListView: LoadDataView {
    fun onComplete(viewModels: ArrayList<GentryClubPrivilegeListViewModel>)
}
