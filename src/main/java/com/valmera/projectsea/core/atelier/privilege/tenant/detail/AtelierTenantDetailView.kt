/*
 * Callbacks the detail screen gets from the presenter, in addition to the loading and error ones
 * from LoadDataView.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.detail

import com.valmera.projectsea.core.base.LoadDataView

interface AtelierTenantDetailView: LoadDataView {

    fun setTenantPrivilege(tenantPrivilege: AtelierTenantDetailViewModel)
    fun callShop(telephoneNumber: String)
    fun onRedeemTenantPrivilege()
}
