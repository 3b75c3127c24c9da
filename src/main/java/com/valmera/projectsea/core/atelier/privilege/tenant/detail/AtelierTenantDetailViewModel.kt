/*
 * Display strings for the detail screen, none of them null. Presenter.toViewModel fills them in,
 * taking terms from Reward.rule and shopContact from shopTelephone.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.detail

data class AtelierTenantDetailViewModel(
    var imageUrl: String,
    var privilegeName: String,
    var shopName: String,
    var shopContact: String,
    var shopAddress: String,
    var description: String,
    var terms: String
)
