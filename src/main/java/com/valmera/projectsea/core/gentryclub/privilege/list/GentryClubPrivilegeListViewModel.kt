/*
 * Flat row data for the adapter, with every text field already non-null.
 */
package com.valmera.projectsea.core.gentryclub.privilege.list

data class GentryClubPrivilegeListViewModel(
    var id: Int,

    var imageUrl: String,

    var title: String,

    var shopName: String,

    var shopAddress: String,

    var shopContact: String,
)
