/*
 * Converts Reward lists into row models and forwards them, along with load results, to the view.
 * The view is held only weakly, so each call does nothing until setView runs or after the view is
 * collected. setAtelierTenants, onFail and onAppUpdate hide loading first, while onApplyFilters
 * does not.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class AtelierTenantListPresenter : LoadDataPresenter {
    /**
     * Null until setView is called.
     */
    private var viewReference: WeakReference<AtelierTenantListView>? = null

    fun setView(view: AtelierTenantListView) {
        this.viewReference = WeakReference<AtelierTenantListView>(view)
    }

    // region AtelierTenantList
    private fun convertToViewModels(tenants: List<Reward>): ArrayList<AtelierTenantListViewModel> {
        // For example, a blank or null shopAddress yields only the mall name, while "Level 2"
        // yields the mall name plus " Level 2". Null imageUrl and name become empty strings, and
        // telephone passes through as nullable.
        return tenants.mapTo(ArrayList()) { tenant ->
            // Mall name, followed by the shop address when one is given
            val address = if (tenant.shopAddress.isNullOrBlank()) {
                DataUtil.getMallName(tenant.mallCode)
            } else {
                DataUtil.getMallName(tenant.mallCode) + " " + tenant.shopAddress
            }
            AtelierTenantListViewModel(
                id = tenant.id,
                imageUrl = tenant.imageUrl ?: "",
                name = tenant.name ?: "",
                telephone = tenant.shopTelephone,
                address = address
            )
        }
    }
    // endregion

    // region View
    fun hideLoading() {
        this.viewReference?.get()?.hideLoading()
    }
    // endregion

    override fun onFail(error: Error) {
        hideLoading()
        viewReference?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        hideLoading()
        viewReference?.get()?.onAppUpdate(appUpdate)
    }

    fun setAtelierTenants(tenants: List<Reward>) {
        hideLoading()
        viewReference?.get()?.setAtelierTenants(convertToViewModels(tenants))
    }

    /**
     * Unlike setAtelierTenants, this leaves the loading indicator untouched.
     */
    fun onApplyFilters(tenants: List<Reward>) {
        viewReference?.get()?.setAtelierTenants(convertToViewModels(tenants))
    }

    /**
     * Passes the raw Reward, not the row model.
     */
    fun openAtelierTenantDetailPage(tenantPrivilege: Reward) {
        viewReference?.get()?.openAtelierTenantDetailPage(tenantPrivilege)
    }

}
