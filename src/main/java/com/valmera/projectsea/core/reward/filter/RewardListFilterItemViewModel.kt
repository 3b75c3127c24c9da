/*
 * Holds one selectable filter option, with its display title and checked state.
 */
package com.valmera.projectsea.core.reward.filter

data class RewardListFilterItemViewModel(
    val id: String,
    var title: String?,
    var selected: Boolean?
)
