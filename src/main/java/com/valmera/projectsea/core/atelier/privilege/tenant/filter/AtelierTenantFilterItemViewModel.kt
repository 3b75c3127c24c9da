package com.valmera.projectsea.core.atelier.privilege.tenant.filter

/**
 * View model of a single filter option.
 */

data class AtelierTenantFilterItemViewModel(
    val id: Int,
    var title: String,
    var selected: Boolean
)
