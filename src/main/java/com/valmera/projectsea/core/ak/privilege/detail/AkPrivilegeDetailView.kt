/*
 * Screen contract that adds one content callback to LoadDataView.
 */
package com.valmera.projectsea.core.ak.privilege.detail

import com.valmera.projectsea.core.base.LoadDataView

interface AkPrivilegeDetailView : LoadDataView {
    fun setAkPrivilege(viewModel: AkPrivilegeDetailViewModel)
}
