/*
 * Callbacks the presenter invokes through its weak reference: row models to display and a Reward
 * to open.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.list

import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.core.base.LoadDataView

interface AtelierTenantListView : LoadDataView {
    // region AtelierTenantList
    fun setAtelierTenants(viewModels: List<AtelierTenantListViewModel>)

    fun openAtelierTenantDetailPage(tenantPrivilege: Reward)
    // endregion
}
