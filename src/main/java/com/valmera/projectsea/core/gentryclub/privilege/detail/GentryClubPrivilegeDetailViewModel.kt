package com.valmera.projectsea.core.gentryclub.privilege.detail

/**
 * Gentry Club の特典詳細情報を UI 表示する ViewModel です。
 */
data class GentryClubPrivilegeDetailViewModel(
    var imageUrl: String,
    var title: String,
    var shopName: String,
    var shopContact: String,
    var shopAddress: String,
    var description: String,
    var terms: String,
    var displayBottomButton: Boolean,
    var bottomButtonText: String
)
