/*
 * Callbacks the filter presenter uses to show filter sections and the result count as text.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.filter

interface AtelierTenantFilterView {
    fun displayFilters(viewModels: List<AtelierTenantFilterViewModel>)
    fun displayResultCount(resultCount: String)
}
