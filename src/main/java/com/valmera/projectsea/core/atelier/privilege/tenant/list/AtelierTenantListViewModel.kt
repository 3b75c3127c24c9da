/*
 * Display data for one row; only telephone and address may be null.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.list

data class AtelierTenantListViewModel(
    var id: String,
    var imageUrl: String,
    var name: String,
    var telephone: String?,
    var address: String?
)
