/*
 * One filter section: a numeric id, the category map key as type, a display title and its item
 * rows.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.filter

data class AtelierTenantFilterViewModel (val id: Int,
                               val type: String,
                               var title: String,
                               var haveSelectedItem: Boolean = false,
                               var atelierTenants: List<AtelierTenantFilterItemViewModel> )
