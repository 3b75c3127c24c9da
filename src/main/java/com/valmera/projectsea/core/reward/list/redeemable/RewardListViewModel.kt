/*
 * Holds one reward row's display text; shopName and klubPoint stay reassignable after creation.
 */
package com.valmera.projectsea.core.reward.list.redeemable

data class RewardListViewModel(
        val id: String,
        val imageUrl: String,
        val name: String,
        var shopName: String,
        var klubPoint: String
)
