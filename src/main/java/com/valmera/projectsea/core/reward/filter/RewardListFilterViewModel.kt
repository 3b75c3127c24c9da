/*
 * Holds one filter section: its id, title, option items and whether any option is selected.
 */
package com.valmera.projectsea.core.reward.filter

data class RewardListFilterViewModel(
    val id: Int,
    var title: String?, // 장소, 카테고리, 포인트
    var haveSelectedItem: Boolean = false,
    var itemRewardLists: ArrayList<RewardListFilterItemViewModel>?
)
