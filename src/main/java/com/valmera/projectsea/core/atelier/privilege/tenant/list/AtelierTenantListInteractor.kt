/*
 * Loads the tenant list for one mall through OtherPrivilegeWorker, caches it together with the
 * restaurant and shop categories, and forwards results to the presenter. filteredAtelierTenants
 * starts as the full list and is replaced by applyFilters. Detail lookups search only that
 * filtered list.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.core.worker.OtherPrivilegeWorker

class AtelierTenantListInteractor(private val disposableManager: DisposableManager,
                                  private val presenter: AtelierTenantListPresenter,
                                  private val mallCode: String) {

    private val otherPrivilegeWorker = OtherPrivilegeWorker(ServerSource())
    var atelierTenants: List<Reward> = emptyList()
    var filteredAtelierTenants: List<Reward> = emptyList()
    val categoryMap = LinkedHashMap<String, ArrayList<Category>?>()
    var selectedCategoryIds = ArrayList<Int>()

    fun getAtelierTenantInfo() {
        // A fetch happens only while the cache is empty. If the server returned no tenants, every
        // later call fetches again.
        when (atelierTenants.isEmpty()) {
            true -> otherPrivilegeWorker.getAtelierTenants(disposableManager, mallCode, object: OtherPrivilegeWorker.AtelierTenantListCallback{
                override fun onSuccess(tenants: ArrayList<Reward>?, shopCategories: ArrayList<Category>?, restaurantCategories: ArrayList<Category>?) {
                    // A null tenant list is stored as an empty list.
                    atelierTenants = tenants ?: ArrayList()
                    filteredAtelierTenants = atelierTenants
                    // The map is cleared and refilled with restaurant first, so iteration order
                    // puts restaurant before shop. Either value may be null if the worker supplies
                    // null.
                    categoryMap.clear()
                    categoryMap["restaurant"] = restaurantCategories
                    categoryMap["shop"] = shopCategories
                    presenter.setAtelierTenants(filteredAtelierTenants)
                }
                override fun onFail(error: Error) { presenter.onFail(error) }
                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) { presenter.onAppUpdate(appUpdate) }
            })
            false -> presenter.hideLoading()
        }
    }

    fun applyFilters(atelierTenants: List<Reward>) {
        filteredAtelierTenants = atelierTenants
        presenter.onApplyFilters(atelierTenants)
    }

    fun openAtelierTenantDetailPage(id: String) {
        // The first tenant with a matching id is opened. With no match, the presenter is never
        // called.
        for (atelierTenant in filteredAtelierTenants) {
            if (atelierTenant.id == id) {
                presenter.openAtelierTenantDetailPage(atelierTenant)
                break
            }
        }
    }
}
