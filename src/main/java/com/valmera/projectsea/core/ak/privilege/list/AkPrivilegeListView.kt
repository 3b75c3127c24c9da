/*
 * Contract for the list screen: receive mapped rows and open a detail page for a raw content item,
 * plus the loading-view callbacks.
 */
package com.valmera.projectsea.core.ak.privilege.list

import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.core.base.LoadDataView

interface AkPrivilegeListView : LoadDataView {
    fun onComplete(viewModels: ArrayList<AkPrivilegeListViewModel>)
    fun openAkPrivilegeDetailPage(akPrivilege: AkContent)
}
