/*
 * Screen contract the presenter drives: list results and navigation to one privilege's detail.
 */
package com.valmera.projectsea.core.uklub.privilege.list

import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.core.base.LoadDataView

interface UKlubPrivilegeListView : LoadDataView {
    fun onComplete(viewModels: ArrayList<UKlubPrivilegeListViewModel>)
    fun openUKlubPrivilegeDetailPage(privilege: AkContent)
}
